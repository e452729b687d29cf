/*
 * Holds one playlist entry: URL, title, attribute map, optional group and request headers, with
 * equals, hashCode and toString over all five fields.
 */
package app.iptv;

import java.util.LinkedHashMap;
import java.util.Map;

import o3.StringBuilderHelper;
import ob.Intrinsics;

public final class M3uEntry {
    public final Map attrs;
    public final String group;
    public final LinkedHashMap headers;
    public final String title;
    public final String url;

    /**
     * url, title and attrs must be non-null; group and headers are not checked here.
     */
    public M3uEntry(String url, String title, Map attrs, String group, LinkedHashMap headers) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.url = url;
        this.title = title;
        this.attrs = attrs;
        this.group = group;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3uEntry)) {
            return false;
        }
        M3uEntry m3uEntry = (M3uEntry) obj;
        // headers is compared through its own equals, so equals and hashCode need a non-null
        // headers map, while a null group is handled in both.
        return Intrinsics.areEqual(this.url, m3uEntry.url) && Intrinsics.areEqual(this.title, m3uEntry.title) && Intrinsics.areEqual(this.attrs, m3uEntry.attrs) && Intrinsics.areEqual(this.group, m3uEntry.group) && this.headers.equals(m3uEntry.headers);
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.attrs.hashCode() + StringBuilderHelper.addHash(this.url.hashCode() * 31, this.title, 31)) * 31;
        String group = this.group;
        return this.headers.hashCode() + ((hashCode + (group == null ? 0 : group.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "M3uEntry(url=" + this.url + ", title=" + this.title + ", attrs=" + this.attrs + ", group=" + this.group + ", headers=" + this.headers + ")";
    }
}

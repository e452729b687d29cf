/*
 * Represents a playlist source given by a single URL string. Equality, hashing and the text form
 * all derive from that one string, and a companion hands out its serializer.
 */
package app.iptv;

import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.LongHashing;

public final class M3uUrl implements XtreamSource {
    public static final M3uUrlCompanion Companion = new M3uUrlCompanion();
    public final String url;

    public M3uUrl(final String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    /**
     * Decoding path: bit 0 of seen records that url was read, and when it is clear this
     * constructor never returns normally, so every decoded M3uUrl has passed that check.
     */
    public M3uUrl(final int seen, final String url) {
        if (1 != (seen & 0x1)) {
            mc.q0_2.e(seen, 1, M3uUrlSerializer.INSTANCE.d());
            throw null;
        }
        this.url = url;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof M3uUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.url, ((M3uUrl)o).url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return LongHashing.concat("M3uUrl(url=", this.url, ")");
    }
}

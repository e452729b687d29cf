/*
 * Value type whose equality and hash depend on the content of both the URL list and the attribute
 * map. Both must be non-null for equals and hashCode to work.
 */
package app.iptv;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Header of an M3U playlist: the EPG URLs it names and its raw attributes.
 */
public final class M3uHeader {
    public final List epgUrls;
    public final LinkedHashMap attrs;

    public M3uHeader(List epgUrls, LinkedHashMap attrs) {
        this.epgUrls = epgUrls;
        this.attrs = attrs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof M3uHeader)) return false;
        M3uHeader o = (M3uHeader) other;
        return epgUrls.equals(o.epgUrls) && attrs.equals(o.attrs);
    }

    @Override
    public int hashCode() {
        // Equal lists and equal maps give equal sums, so two headers with the same content hash
        // alike.
        return attrs.hashCode() + epgUrls.hashCode() * 31;
    }

    public String toString() {
        return "M3uHeader(epgUrls=" + epgUrls + ", attrs=" + attrs + ")";
    }
}

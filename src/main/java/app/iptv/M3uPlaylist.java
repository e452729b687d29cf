package app.iptv;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for a parsed playlist: the channel groups, the header, catchup settings and an
 * entry count. entries is stored as given, not counted from groups. Equality and hashing cover all
 * four fields.
 */
public final class M3uPlaylist {
    public final Map<String, Catchup> catchup;
    public final int entries;
    public final M3uHeader header;
    public final ArrayList<app.core.ChannelGroup> groups;

    public M3uPlaylist(ArrayList<app.core.ChannelGroup> groups, M3uHeader header, LinkedHashMap<String, Catchup> catchup, int entries) {
        this.groups = groups;
        this.header = header;
        this.catchup = catchup;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof M3uPlaylist) && this.groups.equals(((M3uPlaylist) other).groups) && this.header.equals(((M3uPlaylist) other).header) && Intrinsics.areEqual(this.catchup, ((M3uPlaylist) other).catchup) && this.entries == ((M3uPlaylist) other).entries;
    }

    @Override
    public final int hashCode() {
        int iHashCode = ((((this.groups.hashCode() * 31) + this.header.hashCode()) * 31) + this.catchup.hashCode()) * 31;
        return iHashCode + Integer.hashCode(this.entries);
    }

    @Override
    public final String toString() {
        return "M3uPlaylist(groups=" + this.groups + ", header=" + this.header + ", catchup=" + this.catchup + ", entries=" + this.entries + ')';
    }
}

/*
 * Serializable record of an entry with an id, name, size, date and a list of videos. One
 * constructor serves decoding and takes a presence mask that must show all five fields. The other
 * builds an entry directly from values. MagnetEntrySerializer reads childSerializers to get the
 * serializer for the videos list.
 */
package app.bellebex;

import app.dispatch2.LongHashing;
import java.util.ArrayList;
import java.util.List;
import o3.StringBuilderHelper;
import ob.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class MagnetEntry {

    public static final MagnetEntryCompanion Companion = new MagnetEntryCompanion();
    /**
     * Only index 4, the videos list, has a Lazy entry; the other four slots are null, and
     * MagnetEntrySerializer builds their long and string serializers directly instead.
     */
    public static final Lazy[] childSerializers = {
            null,
            null,
            null,
            null,
            ya.a_2.c(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(VideoSerializer.INSTANCE))
    };
    public final long date;
    public final long id;
    public final String name;
    public final long size;
    public final List videos;

    public MagnetEntry(final int n, final long id, final String name, final long size, final long date, final List videos) {
        // 31 is 0x1F, all five presence bits; a mask such as 0x1B (27) lacks bit 0x4 for size, so
        // construction stops here before any field is set.
        if (31 != (n & 0x1F)) {
            mc.q0_2.e(n, 31, MagnetEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.size = size;
        this.date = date;
        this.videos = videos;
    }

    public MagnetEntry(final long id, final String name, final long size, final long date, final ArrayList videos) {
        Intrinsics.g((Object)name, "name");
        this.id = id;
        this.name = name;
        this.size = size;
        this.date = date;
        this.videos = (List)videos;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MagnetEntry)) {
            return false;
        }
        final MagnetEntry magnetEntry = (MagnetEntry)other;
        return this.id == magnetEntry.id && Intrinsics.c((Object)this.name, (Object)magnetEntry.name) && this.size == magnetEntry.size && this.date == magnetEntry.date && Intrinsics.c((Object)this.videos, (Object)magnetEntry.videos);
    }

    @Override
    public final int hashCode() {
        return this.videos.hashCode() + LongHashing.hash(this.date, LongHashing.hash(this.size, StringBuilderHelper.hash(Long.hashCode(this.id) * 31, this.name, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "MagnetEntry(id=" + this.id + ", name=" + this.name + ", size=" + this.size + ", date=" + this.date + ", videos=" + this.videos + ")";
    }
}

/*
 * Immutable EPG event value built from a presence mask, compared field by field and serialized
 * through HubEpgEventSerializer.
 */
package app.update;

import app.dispatch2.LongHashing;
import ob.Intrinsics;

/**
 * EPG event of a hub channel.
 * The mask marks which fields were present; missing ones take their defaults.
 */
public final class HubEpgEvent {
    public static final HubEpgEventCompanion Companion = new HubEpgEventCompanion();
    public final String title;
    public final long start;
    public final long end;
    public final String genre;
    public final String summary;

    /**
     * Bit 0x1 keeps title, 0x2 start, 0x4 end, 0x8 genre and 0x10 summary. A clear bit replaces
     * the argument with "" for title, 0 for the times and null for genre and summary. Example:
     * mask 0x7 keeps title, start and end and drops genre and summary even when they are given.
     */
    public HubEpgEvent(int mask, String title, long start, long end, String genre, String summary) {
        this.title = (mask & 0x1) == 0 ? "" : title;
        this.start = (mask & 0x2) == 0 ? 0L : start;
        this.end = (mask & 0x4) == 0 ? 0L : end;
        this.genre = (mask & 0x8) == 0 ? null : genre;
        this.summary = (mask & 0x10) == 0 ? null : summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HubEpgEvent)) return false;
        HubEpgEvent o = (HubEpgEvent) other;
        if (!Intrinsics.areEqual(title, o.title)) return false;
        if (start != o.start) return false;
        if (end != o.end) return false;
        if (!Intrinsics.areEqual(genre, o.genre)) return false;
        if (!Intrinsics.areEqual(summary, o.summary)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields that equals compares, in the same order and with factor 31, counting a
        // null genre or summary as 0, so events that are equal also hash alike.
        int h = title.hashCode() * 31;
        h = LongHashing.combine(start, h, 31);
        h = LongHashing.combine(end, h, 31);
        int g = (h + (genre == null ? 0 : genre.hashCode())) * 31;
        h = g + (summary == null ? 0 : summary.hashCode());
        return h;
    }

    @Override
    public final String toString() {
        return "HubEpgEvent(title=" + title
                + ", start=" + start
                + ", end=" + end
                + ", genre=" + genre
                + ", summary=" + summary
                + ")";
    }

    /** The serializer, as Kotlin callers reach it (Class.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<HubEpgEvent> serializer() {
        // The double cast only changes the static type; the object returned is the shared
        // HubEpgEventSerializer.INSTANCE.
        return (kotlinx.serialization.KSerializer<HubEpgEvent>) (kotlinx.serialization.KSerializer) HubEpgEventSerializer.INSTANCE;
    }
}

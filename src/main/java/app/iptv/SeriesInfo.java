/*
 * Pairs a SeriesItem with its list of seasons, compared by both. The mask constructor serves
 * deserialization and demands both elements. childSerializers slot 1 holds a lazily made
 * season-list serializer built from SeasonSerializer.
 */
package app.iptv;

import java.util.ArrayList;
import java.util.List;
import mc.PluginExceptionsKt;
import ob.Intrinsics;
import kotlin.Lazy;
import ya.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SeriesInfo {
    public static final SeriesInfoCompanion Companion = new SeriesInfoCompanion();
    public static final Lazy[] childSerializers;
    public final SeriesItem series;
    public final List seasons;

    public SeriesInfo(SeriesItem series, ArrayList seasons) {
        this.series = series;
        this.seasons = seasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesInfo)) return false;
        SeriesInfo that = (SeriesInfo) other;
        if (!Intrinsics.areEqual(this.series, that.series)) return false;
        if (!Intrinsics.areEqual(this.seasons, that.seasons)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = series.hashCode();
        result = 31 * result + seasons.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SeriesInfo(series=" + series + ", seasons=" + seasons + ")";
    }

    static {
        // Slot 0 stays null. Slot 1 is built on first use in PUBLICATION mode, so concurrent first
        // reads may build it more than once, but one result is kept.
        childSerializers = new Lazy[] {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new mc.c_2(SeasonSerializer.INSTANCE))};
    }

    public SeriesInfo(int seen, SeriesItem series, List seasons) {
        // Mask 3 covers bit 1 for series and bit 2 for seasons, so seen 1 or seen 2 leaves one bit
        // clear and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SeriesInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.series = series;
        this.seasons = seasons;
    }
}

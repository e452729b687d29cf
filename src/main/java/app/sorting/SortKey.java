package app.sorting;

import androidx.media3.common.Format;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * The sort key of a track choice (a Pair of the option and its media3 Format) for the player's track
 * lists. Kind 8, the video list: the picture height, then the bitrate (both -1 when unknown).
 */
public final class SortKey implements Function1<Object, Comparable<?>> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object item) {
        Format format = (Format) ((Pair<?, ?>) item).getSecond();
        return (long) format.height * Integer.MAX_VALUE + format.bitrate;
    }
}

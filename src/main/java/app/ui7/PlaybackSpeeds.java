/*
 * Holds a fixed list of six playback speeds, from 0.5 to 2.0, and computes clamped seek targets in
 * milliseconds.
 */
package app.ui7;

import java.util.List;

public abstract class PlaybackSpeeds {
    public static final List<Float> speeds = android.support.v4.media.session.b_2.K(new Float[]{Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.0f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f)});

    public static List getSpeeds() {
        return speeds;
    }

    // Clamps to zero and, when a limit is known, to one second before it.
    public static long seekTarget(long currentPositionMs, long deltaMs, long bufferedPositionMs) {
        long target = currentPositionMs + deltaMs;
        if (target < 0) {
            target = 0;
        }
        // A buffered position of zero or less means there is no upper limit. For example, current
        // 5000, delta 10000 and buffered 12000 give 11000. A buffered position of 500 gives a
        // limit of -500, which is raised to 0.
        if (bufferedPositionMs <= 0 || target <= bufferedPositionMs - 1000) {
            return target;
        }
        long limit = bufferedPositionMs - 1000;
        if (limit < 0) {
            limit = 0;
        }
        return limit;
    }
}

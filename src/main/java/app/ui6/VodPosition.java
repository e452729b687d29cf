/*
 * Immutable pair of playback position and duration in milliseconds, with value equality, a hash
 * over both and a readable string form.
 */
package app.ui6;

public final class VodPosition {
    public final long durationMs;
    public final long positionMs;

    public VodPosition(long positionMs, long durationMs) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodPosition)) {
            return false;
        }
        VodPosition vodPosition = (VodPosition) obj;
        if (this.positionMs != vodPosition.positionMs) {
            return false;
        }
        if (this.durationMs != vodPosition.durationMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Position is multiplied by 31 before duration is added: position 1 and duration 2 hash to
        // 1 * 31 + 2 = 33, since Long.hashCode of a small non-negative value is that value.
        return Long.hashCode(this.durationMs) + (Long.hashCode(this.positionMs) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VodPosition(positionMs=");
        builder.append(this.positionMs);
        builder.append(", durationMs=");
        return a2.h0_2.m(this.durationMs, ")", builder);
    }
}

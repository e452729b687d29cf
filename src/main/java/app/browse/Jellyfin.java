/*
 * A server status with a busy flag and an optional error, compared by value; the error is compared
 * with ==.
 */
package app.browse;

import app.vod.SourceErrorReason;

public final class Jellyfin implements ServerStatus {

    public final boolean busy;

    public final SourceErrorReason error;

    /** Bit 1 of flags clears busy, bit 2 drops the error. */
    public Jellyfin(SourceErrorReason sourceErrorReason, int flags) {
        // Flags 0 gives busy true with the error kept, and flags 1 gives busy false. Flags 2 keeps
        // busy true but stores null, and flags 3 clears both.
        boolean busy = (flags & 1) == 0;
        SourceErrorReason error = (flags & 2) != 0 ? null : sourceErrorReason;
        this.busy = busy;
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Jellyfin)) {
            return false;
        }
        Jellyfin other = (Jellyfin) o;
        if (busy != other.busy) {
            return false;
        }
        return error == other.error;
    }

    @Override
    public final int hashCode() {
        // With busy true and no error the hash is 1231 * 31 = 38161; busy false would use 1237
        // instead.
        int result = Boolean.hashCode(busy) * 31;
        SourceErrorReason error = this.error;
        return result + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "Jellyfin(busy=" + busy + ", error=" + error + ")";
    }
}

/*
 * Immutable value describing one resolve request: how many sources to skip, how long to wait
 * first, which attempt it is and whether it is a failover. Equality, hash and text cover all four
 * fields.
 */
package app.playback;

import app.dispatch2.LongHashing;
import o3.StringBuilderHelper;

/** Resolve request: sources to skip, delay before it, attempt number and whether it is a failover. */
public final class Resolve {
    public final int skip;
    public final long delayMs;
    public final int attempt;
    public final boolean failover;

    /**
     * Parameters come in the order skip, attempt, delayMs, failover, which differs from the field
     * order, so positional calls need care.
     */
    public Resolve(int skip, int attempt, long delayMs, boolean failover) {
        this.skip = skip;
        this.delayMs = delayMs;
        this.attempt = attempt;
        this.failover = failover;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Resolve)) {
                return false;
            }
            Resolve resolve = (Resolve) obj;
            if (this.skip != resolve.skip || this.delayMs != resolve.delayMs || this.attempt != resolve.attempt || this.failover != resolve.failover) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines skip, delayMs and attempt in that order through the hashing helpers, each given
        // 31, then adds the hash of failover.
        return Boolean.hashCode(this.failover) + StringBuilderHelper.hashInt(this.attempt, LongHashing.hashLong(this.delayMs, Integer.hashCode(this.skip) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "Resolve(skip=" + this.skip + ", delayMs=" + this.delayMs + ", attempt=" + this.attempt + ", failover=" + this.failover + ")";
    }
}

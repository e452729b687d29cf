/*
 * AuthState carrying one seen flag. Equality and hashing use only that flag, so there are just two
 * distinct values, and the printed form shows the flag as true or false.
 */
package app.premium;

public final class WaitingState implements AuthState {
    public final boolean seen;

    public WaitingState(final boolean seen) {
        this.seen = seen;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WaitingState)) {
            return false;
        }
        WaitingState that = (WaitingState) other;
        return this.seen == that.seen;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.seen);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Waiting");
        sb.append("(seen=");
        String flagString;
        // Branches to literal text so the output is exactly Waiting(seen=true) or
        // Waiting(seen=false).
        if (this.seen) {
            flagString = "true";
        } else {
            flagString = "false";
        }
        sb.append(flagString);
        sb.append(")");
        return sb.toString();
    }
}

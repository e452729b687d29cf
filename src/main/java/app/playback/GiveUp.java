/*
 * Value object for a terminal failure, whose equality, hash and text all come from its single
 * reason.
 */
package app.playback;

import app.core.FailReason;

/**
 * Terminal failure carrying its {@link FailReason}.
 */
public final class GiveUp {
    public final FailReason reason;

    public GiveUp(FailReason reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiveUp)) {
            return false;
        }
        GiveUp giveUp = (GiveUp) obj;
        // Two GiveUp values are equal exactly when they hold the same reason reference.
        return this.reason == giveUp.reason;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return "GiveUp(reason=" + this.reason + ")";
    }
}

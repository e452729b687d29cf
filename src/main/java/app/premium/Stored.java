/*
 * Holds an optional session and a tracking record, with equality, hashing and printing over both
 * fields. The mask constructor takes a field from its argument only when that field's bit is set
 * (1 for session, 2 for tracking). When the bit is clear it uses null for session or a fresh
 * Tracking for tracking. The static copy reads its mask the opposite way and keeps the existing
 * field for each set bit.
 */
package app.premium;

import intrinsics.Intrinsics;

public final class Stored {
    public static final StoredCompanion Companion = new StoredCompanion();

    public final Session session;
    public final Tracking tracking;

    public Stored(int i, Session session, Tracking tracking) {
        if ((i & 1) == 0) {
            this.session = null;
        } else {
            this.session = session;
        }
        if ((i & 2) == 0) {
            this.tracking = new Tracking();
        } else {
            this.tracking = tracking;
        }
    }

    /**
     * Example: copy(s, newSession, null, 2) keeps s.tracking and takes newSession. The resulting
     * tracking must still be non-null, or the check below throws.
     */
    public static Stored copy(Stored stored, Session session, Tracking tracking, int i) {
        if ((i & 1) != 0) {
            session = stored.session;
        }
        if ((i & 2) != 0) {
            tracking = stored.tracking;
        }
        // Dereferencing stored here makes the method throw if stored is null.
        stored.getClass();
        Intrinsics.checkNotNullParameter(tracking, "tracking");
        return new Stored(session, tracking);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stored)) return false;
        Stored that = (Stored) other;
        if (!Intrinsics.areEqual(this.session, that.session)) return false;
        if (!Intrinsics.areEqual(this.tracking, that.tracking)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        Session session = this.session;
        // A null session hashes as 0, so two Stored values with no session and equal tracking hash
        // alike.
        if (session == null) {
            result = 0;
        } else {
            result = session.hashCode();
        }
        int result2 = 31 * result;
        return this.tracking.hashCode() + result2;
    }

    @Override
    public String toString() {
        return "Stored(session=" + this.session + ", tracking=" + this.tracking + ")";
    }

    public Stored(Session session, Tracking tracking) {
        this.session = session;
        this.tracking = tracking;
    }

    public Stored() {
        this(null, new Tracking());
    }
}

/*
 * ReleaseStatus case carrying only the offered Release; equality, hash and text all come from that
 * release alone.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Offered implements ReleaseStatus {

    public final Release release;

    public Offered(Release release) {
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offered)) {
            return false;
        }
        Offered offered = (Offered) obj;
        return Intrinsics.areEqual(this.release, offered.release);
    }

    @Override
    public final int hashCode() {
        // The hash is the release's own hash, so an Offered hashes like the Release it wraps.
        return this.release.hashCode();
    }

    @Override
    public final String toString() {
        return "Offered(release=" + this.release + ")";
    }
}

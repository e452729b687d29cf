/*
 * Immutable value tying a Release to a package string and a map, with equals comparing all three
 * fields.
 */
package app.update;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Offer {

    public final Release release;

    public final String pkg;

    public final Map done;

    public Offer(Release release, String pkg, Map done) {
        this.release = release;
        this.pkg = pkg;
        this.done = done;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer)) {
            return false;
        }
        Offer offer = (Offer) obj;
        return Intrinsics.areEqual(this.release, offer.release) && Intrinsics.areEqual(this.pkg, offer.pkg) && Intrinsics.areEqual(this.done, offer.done);
    }

    @Override
    public final int hashCode() {
        // The release hash times 31 and pkg go to o3.a_2.d with 31, and done's hash is added,
        // keeping the hash in line with the three-field equals.
        int partial = o3.a_2.d(this.release.hashCode() * 31, this.pkg, 31);
        return this.done.hashCode() + partial;
    }

    @Override
    public final String toString() {
        return "Offer(release=" + this.release + ", pkg=" + this.pkg + ", done=" + this.done + ")";
    }
}

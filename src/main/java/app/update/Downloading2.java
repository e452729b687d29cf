/*
 * Immutable value pairing an update Offer with a download percent; equals, hashCode and toString
 * are all built from both fields.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class Downloading2 implements ApiException {

    public final Offer offer;

    public final int percent;

    public Downloading2(Offer offer, int percent) {
        this.offer = offer;
        this.percent = percent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading2)) {
            return false;
        }
        Downloading2 downloading2 = (Downloading2) obj;
        return Intrinsics.areEqual(this.offer, downloading2.offer) && this.percent == downloading2.percent;
    }

    @Override
    public final int hashCode() {
        // Offer hash times 31 plus the percent's hash, matching equals so equal instances hash
        // alike; toString labels the value Downloading.
        return Integer.hashCode(this.percent) + (this.offer.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Downloading(offer=" + this.offer + ", percent=" + this.percent + ")";
    }
}

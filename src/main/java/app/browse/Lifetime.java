/*
 * A plan option naming the last day of an offer as text that is already formatted;
 * Pricing.buildPrices makes it from the offer's expiry. The constructor does no null check, and
 * equals and hashCode depend on day alone.
 */
package app.browse;

import ob.Intrinsics;

public final class Lifetime implements PlanOption {

    /** Formatted as dd/MM/yyyy. */
    public final String day;

    public Lifetime(String day) {
        this.day = day;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Lifetime)) {
            return false;
        }
        Lifetime other = (Lifetime) o;
        if (!Intrinsics.areEqual(day, other.day)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return day.hashCode();
    }

    @Override
    public final String toString() {
        return "Lifetime(day=" + day + ")";
    }
}

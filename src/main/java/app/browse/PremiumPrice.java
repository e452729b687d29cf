/*
 * A plan option holding a premium month price and year price as ints, compared by value.
 * buildPrices adds it only when both are positive.
 */
package app.browse;

public final class PremiumPrice implements PlanOption {

    public final int month;
    public final int year;

    public PremiumPrice(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PremiumPrice)) {
            return false;
        }
        PremiumPrice other = (PremiumPrice) o;
        if (month != other.month) {
            return false;
        }
        return year == other.year;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode is the value itself, so (5, 40) hashes to 5 * 31 + 40 = 195.
        int result = Integer.hashCode(month) * 31;
        return Integer.hashCode(year) + result;
    }

    @Override
    public final String toString() {
        return "PremiumPrice(month=" + month + ", year=" + year + ")";
    }
}

/*
 * A plan option holding month and year prices, which buildPrices creates only when both are above
 * zero. It shares PremiumPrice's hash formula, but equals checks the exact class, so Price(3, 30)
 * never equals PremiumPrice(3, 30).
 */
package app.browse;

public final class Price implements PlanOption {

    public final int month;
    public final int year;

    public Price(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Price)) {
            return false;
        }
        Price other = (Price) o;
        if (month != other.month) {
            return false;
        }
        return year == other.year;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(month) * 31;
        return Integer.hashCode(year) + result;
    }

    @Override
    public final String toString() {
        return "Price(month=" + month + ", year=" + year + ")";
    }
}

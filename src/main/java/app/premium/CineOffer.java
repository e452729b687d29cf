package app.premium;

/**
 * The Cine offer as GET /api/cine/offer answers it: month and year prices, the premium-plan prices,
 * the last day the lifetime plan is sold (ISO yyyy-MM-dd), whether the offer is open, and the bot
 * that handles payment. Pricing reads the same values as available, monthPrice, yearPrice and expiry.
 */
public final class CineOffer {
    public static final CineOfferCompanion Companion = new CineOfferCompanion();
    public final int month;
    public final int year;
    public final int premiumMonth;
    public final int premiumYear;
    public final String lifetimeBefore;
    public final boolean open;
    public final String bot;
    public final boolean available;
    public final int monthPrice;
    public final int yearPrice;
    public final String expiry;

    public CineOffer(int mask, int month, int year, int premiumMonth, int premiumYear, String lifetimeBefore, boolean open, String bot) {
        this.month = (mask & 1) == 0 ? 0 : month;
        this.year = (mask & 2) == 0 ? 0 : year;
        this.premiumMonth = (mask & 4) == 0 ? 0 : premiumMonth;
        this.premiumYear = (mask & 8) == 0 ? 0 : premiumYear;
        this.lifetimeBefore = (mask & 16) == 0 ? null : lifetimeBefore;
        this.open = (mask & 32) != 0 && open;
        this.bot = (mask & 64) == 0 ? null : bot;
        this.available = this.open;
        this.monthPrice = this.month;
        this.yearPrice = this.year;
        this.expiry = this.lifetimeBefore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CineOffer)) return false;
        CineOffer o = (CineOffer) other;
        return month == o.month && year == o.year && premiumMonth == o.premiumMonth && premiumYear == o.premiumYear
                && java.util.Objects.equals(lifetimeBefore, o.lifetimeBefore) && open == o.open && java.util.Objects.equals(bot, o.bot);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(month, year, premiumMonth, premiumYear, lifetimeBefore, open, bot);
    }

    @Override
    public String toString() {
        return "CineOffer(month=" + month + ", year=" + year + ", premiumMonth=" + premiumMonth + ", premiumYear=" + premiumYear
                + ", lifetimeBefore=" + lifetimeBefore + ", open=" + open + ", bot=" + bot + ")";
    }
}

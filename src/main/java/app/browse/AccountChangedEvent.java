package app.browse;

/**
 * The plan option of an offer that is not on sale: it carries no price (Pricing.buildPrices adds
 * it alone when the offer is unavailable).
 */
public final class AccountChangedEvent implements PlanOption {
    public static final AccountChangedEvent INSTANCE = new AccountChangedEvent();

    private AccountChangedEvent() {
    }

    @Override
    public String toString() {
        return "NotOnSale";
    }
}

package app.browse;

/** One purchasable plan shown on the premium offer: {@link Price}, {@link PremiumPrice} or {@link Lifetime}. */
public interface PlanOption {
}

package app.browse;

/** Result of {@link Pricing#resolveAccess}. */
public enum AccessState {
    OPEN,

    SECOND,

    /**
     * Only when confirmed and premium is exactly false, never null.
     */
    AWAY
}

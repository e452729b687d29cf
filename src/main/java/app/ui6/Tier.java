/*
 * Enumerates three tiers, which Skin stores and compares with ==.
 */
package app.ui6;

public enum Tier {
    FREE,
    PREMIUM,
    SEASON;

    Tier() {
    }
}

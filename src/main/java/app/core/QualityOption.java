package app.core;

import java.util.List;

/**
 * Video quality setting. The order is the ordinal the settings screen and the player read:
 * auto, high, medium, low. Stored by name.
 */
public enum QualityOption {
    AUTO, HIGH, MEDIUM, LOW;

    public static final QualityOption[] values = values();
    public static final List<QualityOption> entries = List.of(values);
}

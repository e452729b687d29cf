package app.core;

import java.util.List;

/**
 * Video quality setting, named by what the player does with it (QualityLanguageHandler case 0):
 * no limit, the lowest bitrate, at most 1280x720, at most 854x480. The order is the ordinal the
 * settings screen and the player read. Stored by name.
 */
public enum QualityOption {
    AUTO, LOWEST_BITRATE, UP_TO_720P, UP_TO_480P;

    public static final QualityOption[] values = values();
    public static final List<QualityOption> entries = List.of(values);
}

/*
 * Fills int tables that map enum ordinals to consecutive case numbers in the static initializer,
 * each sized by its enum's value count; the FailReason table is published as failReasonCases.
 */
package app.settings;

import app.core.FailReason;
import app.core.PlaybackStatus;

public abstract class EnumSwitchMaps {
    /** FailReason ordinal -> case number (ordinal + 1), as in TvPlayerScreensWhenMappings. */
    public static final int[] failReasonCases;

    static {
        // PlaybackStatus ordinals 1, 0, 4, 3, 5 and 2 get cases 1 to 6 in that order, so the enum
        // needs at least six values or this initializer throws ArrayIndexOutOfBoundsException.
        int[] iArr = new int[PlaybackStatus.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[5] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[2] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        int[] iArr2 = new int[FailReason.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        failReasonCases = iArr2;
    }
}

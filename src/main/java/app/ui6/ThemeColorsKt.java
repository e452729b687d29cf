/*
 * Holds the app palette in one MutableState that starts at Palette.DEFAULT; every getter reads its
 * current value, so replacing the state's value changes what all of them return. The fixed marks
 * share a single constant colour.
 */
package app.ui6;

import androidx.compose.runtime.MutableState;

public abstract class ThemeColorsKt {
    public static final long fallbackColor;
    /** Fixed marks drawn in the alert colour: brand badge, now-marker, destructive actions, playing icon. */
    public static final long brand, markerColor, destructiveColor, accent, playingTint;
    public static final MutableState themeState;

    static {
        themeState = b1.b_2.u(Palette.DEFAULT);
        u1.h0_2.d(4279704096L);
        fallbackColor = u1.h0_2.d(4293216333L);
        // One value for all five, and none of them follows the palette held in themeState.
        brand = markerColor = destructiveColor = accent = playingTint = fallbackColor;
    }

    public static final long getPrimaryColor() {
        return getTheme().accentBright;
    }

    public static final long getSecondaryColor() {
        return getTheme().muted;
    }

    public static Palette colors() {
        return getTheme();
    }

    public static Palette themeColors() {
        return getTheme();
    }

    public static final Palette getTheme() {
        return (Palette) themeState.getValue();
    }
}

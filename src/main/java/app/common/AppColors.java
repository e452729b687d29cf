package app.common;

import app.ui6.Palette;
import app.ui6.ThemeColorsKt;

/** The IPTV screens' way to the colours of the current skin. */
public final class AppColors {
    private AppColors() {}

    /** The palette of the skin in use. */
    public static Palette palette() {
        return ThemeColorsKt.getTheme();
    }
}

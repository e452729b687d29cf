package app.common;

import app.ui6.Palette;
import app.ui6.ThemeColorsKt;

/** The IPTV screens' way to the colours of the current skin. */
public final class AppColors {
    private AppColors() {}

    /** The colour of error messages (the IPTV form's invalid-fields line): a light red. */
    public static final long ERROR = u1.h0_2.d(0xFFE57373L);

    /** The palette of the skin in use. */
    public static Palette palette() {
        return ThemeColorsKt.getTheme();
    }
}

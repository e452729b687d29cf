package app.ui6;

/** ThemeColorsKt under the name some screens use. */
public final class ThemeColors {
    private ThemeColors() {}
    public static final long ERROR = ThemeColorsKt.fallbackColor;

    public static Palette current() {
        return ThemeColorsKt.getTheme();
    }
}

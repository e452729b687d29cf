package app.ui6;

/** ThemeColorsKt under the name some screens use: the current palette and the alert colour. */
public final class AppColors {
    private AppColors() {}
    public static final long error = ThemeColorsKt.fallbackColor;
    public static final long ERROR = ThemeColorsKt.fallbackColor;

    public static Palette palette() {
        return ThemeColorsKt.getTheme();
    }

    public static Palette scheme() {
        return ThemeColorsKt.getTheme();
    }
}

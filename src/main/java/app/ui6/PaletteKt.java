package app.ui6;

/** ThemeColorsKt under the name some screens use. */
public final class PaletteKt {
    private PaletteKt() {}
    public static final long fallbackColor = ThemeColorsKt.fallbackColor;

    public static Palette getTheme() {
        return ThemeColorsKt.getTheme();
    }
}

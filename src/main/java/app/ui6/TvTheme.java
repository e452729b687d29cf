package app.ui6;

/** ThemeColorsKt under the name the TV screens use. */
public final class TvTheme {
    private TvTheme() {}

    public static Palette colors() {
        return ThemeColorsKt.getTheme();
    }
}

package app.ui6;

import app.state.o1_2;

public abstract class ThemeColorsKt {
    public static final long fallbackColor;
    public static final o1_2 themeState;

    static {
        // Starts with Palette.DEFAULT. The getters read themeState on every call, so they follow
        // whatever palette it currently holds.
        themeState = b1.b_2.u(Palette.DEFAULT);
        u1.h0_2.d(4279704096L);
        fallbackColor = u1.h0_2.d(4293216333L);
    }

    public static final long getPrimaryColor() {
        return getTheme().accentBright;
    }

    public static final long getSecondaryColor() {
        return getTheme().muted;
    }

    public static final Palette getTheme() {
        return (Palette) themeState.getValue();
    }
}

package app.cache;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The icons that the screens build from their path data on first use, kept once built. */
public final class IconCache {
    private IconCache() {}

    /** Rounded.KeyboardArrowDown (the move-down action). */
    public static ImageVector cachedIcon;
}

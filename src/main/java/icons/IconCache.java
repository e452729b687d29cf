package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons built once on first use and kept for the life of the process. */
public final class IconCache {
    public static ImageVector brightnessMedium;
    public static ImageVector phoneAndroid;

    private IconCache() {
    }
}

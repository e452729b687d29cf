// Stand-in (forwarder): tv-material Icon under invented names (see t7.z_2).
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class Icon {
    private Icon() {}

    public static void render(ImageVector icon, String description, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        t7.z_2.a(icon, description, modifier, tint, c, changed, defaults);
    }

    public static void Icon(ImageVector icon, String description, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        t7.z_2.a(icon, description, modifier, tint, c, changed, defaults);
    }
}

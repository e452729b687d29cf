// Stand-in (forwarder): invented name of material3's Icon(ImageVector, contentDescription, modifier, tint)
// (IconKt.Icon-ww6aTOc, via x0.w1_2.a).
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ThemeDefaults {
    private ThemeDefaults() {}

    public static void themedIcon(ImageVector icon, String description, Modifier modifier, long tint, Composer c,
            int changed, int defaults) {
        x0.w1_2.a(icon, description, modifier, tint, c, changed, defaults);
    }
}

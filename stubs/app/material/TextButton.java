// Stand-in (forwarder): app.material.TextButton.Surface is the invented name of
// material3's Surface (Surface-T9BRK9s; R8 dropped the null border). 0/0L/null stand for the defaults.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextButton {
    private TextButton() {}

    public static void Surface(Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object content, Composer c, int changed, int defaults) {
        PhoneShellParts.shellSurface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, c, 0);
    }
}

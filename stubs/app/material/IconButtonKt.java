// Stand-in (forwarder): invented name of material3's TextButton as the recovered code calls it (R8 dropped the
// border, padding and interaction-source arguments; the content sits in the tenth parameter, as the callers'
// $changed masks show). iconButton/IconButton hand on to x0.n_2.n (TextButton).
package app.material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IconButtonKt {
    private IconButtonKt() {}

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.n(onClick, modifier, enabled, shape, colors, elevation, content, c, changed, defaults);
    }

    public static void IconButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.n(onClick, modifier, enabled, shape, colors, elevation, content, c, changed, defaults);
    }
}

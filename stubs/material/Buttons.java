// Stand-in (forwarder): invented name of material3 buttons as the Carretera notice calls them: primary = Button,
// secondary = OutlinedButton (R8 dropped the trailing default arguments; the callers' masks are handed on).
package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    private Buttons() {}

    public static void primary(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.b(onClick, modifier, enabled, shape, colors, elevation, null, null, content, c, changed, defaults);
    }

    public static void secondary(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, androidx.compose.foundation.BorderStroke border, Object padding, Function3 content,
            Composer c, int changed, int defaults) {
        x0.n_2.i(onClick, modifier, enabled, shape, colors, elevation, border, content, c, changed, defaults);
    }
}

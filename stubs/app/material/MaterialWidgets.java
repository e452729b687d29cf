// Stand-in (forwarder): invented name of material3 statics as the install dialogs (app/ui3) call them.
// textButton = TextButton (R8 dropped border, padding and interaction source: null). alertDialog = AlertDialog
// (AlertDialog-Oix01E0): R8 dropped the always-null icon and the second $changed word; the callers' default masks
// (icon bit 4 always set, title bit 5 clear only where a title is passed) place the fifth argument as the title.
package app.material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialWidgets {
    private MaterialWidgets() {}

    private static final java.lang.invoke.MethodHandle ALERT =
            app.compose.Mangled.find(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0");

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.n(onClick, modifier, enabled, shape, colors, elevation, content, c, changed, defaults);
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, DialogProperties properties, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(ALERT, onDismissRequest, confirmButton, modifier, dismissButton, null, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, c, changed, 0,
                defaults);
    }
}

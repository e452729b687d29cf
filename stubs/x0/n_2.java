// Stand-in (forwarder): minified name of R8-merged material3 button statics: b = Button, i = OutlinedButton,
// n = TextButton, f = IconButton, e = HorizontalDivider. R8 dropped always-null/default arguments; they are put back
// as null and the callers' $changed/$default masks (computed for the real parameter lists) are handed on.
package x0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class n_2 {
    private n_2() {}
    private static final java.lang.invoke.MethodHandle DIVIDER =
            app.compose.Mangled.find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo");

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, null, content, c, changed, defaults);
    }

    public static void i(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content, c, changed, defaults);
    }

    public static void n(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content, c, changed, defaults);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource source, Function2 content, Composer c, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, source, null, content, c, changed, defaults);
    }

    public static void e(Modifier modifier, float thickness, long color, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(DIVIDER, modifier, thickness, color, c, changed, defaults);
    }
    /**
     * AlertDialog (AlertDialog-Oix01E0), for the player's leave dialog. R8 dropped the
     * always-null title and the second $changed word; they are put back as null and 0.
     */
    private static final java.lang.invoke.MethodHandle ALERT =
            app.compose.Mangled.find(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0");

    // Unlike material3's AlertDialog, this stub has no title parameter and always passes null, so
    // the dialog never shows a title. It also passes a fixed zero as the second $changed word, so
    // Compose treats titleContentColor, textContentColor, tonalElevation and properties as
    // uncertain and compares them itself on each recomposition.
    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties, Composer c,
            int changed, int defaults) {
        app.compose.Mangled.call(ALERT, onDismissRequest, confirmButton, modifier, dismissButton, icon, null, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, c, changed, 0,
                defaults);
    }
}

// Stand-in (forwarder): invented name of material3 button statics (see x0.n_2). Parts append the others they use.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("rawtypes")
public final class IconButtonKt {
    private IconButtonKt() {}
    public static void IconButton(Function0 onClick, Modifier m, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.n(onClick, m, enabled, shape, colors, elevation, content, c, changed, defaults);
    }
    public static void button(Function0 onClick, Modifier m, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues padding, Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.b(onClick, m, enabled, shape, colors, elevation, border, padding, content, c, changed, defaults);
    }
    public static void outlinedButton(Function0 onClick, Modifier m, boolean enabled, Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.BorderStroke border,
            Function3 content, Composer c, int changed, int defaults) {
        x0.n_2.i(onClick, m, enabled, shape, colors, elevation, border, content, c, changed, defaults);
    }
    public static void iconButton(Function0 onClick, Modifier m, boolean enabled, androidx.compose.material3.IconButtonColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource source, Function2 content, Composer c, int changed, int defaults) {
        x0.n_2.f(onClick, m, enabled, colors, source, content, c, changed, defaults);
    }

    // material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs)
    // with the $default mask R8 dropped (modifier, containerColor, indicator and divider are defaults: the one colour the
    // callers pass, the theme's accent, is the labels' and indicator's, over the default container); SnackbarHost(state,
    // modifier, snackbar); AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, [icon, dropped by R8],
    // title, text, shape, four colours, tonalElevation, properties). TabRow and AlertDialog have mangled JVM names.
    private static final java.lang.invoke.MethodHandle TAB_ROW =
            app.compose.Mangled.find(androidx.compose.material3.TabRowKt.class, "TabRow-pAZo6Ak");
    private static final java.lang.invoke.MethodHandle ALERT_DIALOG =
            app.compose.Mangled.find(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0");
    public static void tabRow(int selectedTabIndex, Modifier m, long containerColor, long contentColor, Function3 indicator, Function2 divider,
            Function2 tabs, Composer c, int changed) {
        app.compose.Mangled.call(TAB_ROW, selectedTabIndex, m, 0L, containerColor, indicator, divider, tabs, c, changed, 2 | 4 | 16 | 32);
    }
    public static void snackbarHost(androidx.compose.material3.SnackbarHostState state, Modifier m, Function3 snackbar, Composer c, int changed) {
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(state, m, snackbar, c, changed, snackbar == null ? 4 : 0);
    }
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier m, Function2 dismissButton, Function2 title,
            Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, androidx.compose.ui.window.DialogProperties properties, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(ALERT_DIALOG, onDismissRequest, confirmButton, m, dismissButton, null, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, c, changed, 0, defaults);
    }
}

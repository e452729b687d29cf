// Stand-in (forwarder): invented name of material3's ButtonKt (Button, TextButton,
// OutlinedButton) and AlertDialog as the account screen calls them. R8 dropped the constant arguments the app left at
// their defaults (border, padding, interaction source; the dialog's icon): they go back as null, and the callers'
// default masks still name them. The changed masks are handed on as 0 ("uncertain"), which is always safe.
package app.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Buttons {
    private Buttons() {}

    // Every argument left null stands for its default: its bit joins the default mask (index = parameter position).
    private static int mask(int defaults, Object... args) {
        for (int i = 0; i < args.length; i++) if (args[i] == null) defaults |= 1 << i;
        return defaults;
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, Composer c, int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, (PaddingValues) padding, null, (Function3) content, c, 0, mask(defaults, onClick, modifier, enabled, shape, colors, elevation, border, padding, null));
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer c, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                null, null, null, (Function3) content, c, 0, mask(defaults, onClick, modifier, enabled, shape, colors, elevation, null, null, null));
    }

    public static void outlinedButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, Composer c, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, (Shape) shape, (ButtonColors) colors, (ButtonElevation) elevation,
                (BorderStroke) border, null, null, (Function3) content, c, 0, mask(defaults, onClick, modifier, enabled, shape, colors, elevation, border, null, null));
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text) with the other slots at their defaults. */
    public static void alertDialog(Function0 onDismiss, Object confirm, Modifier modifier, Object dismiss, Object title, Object text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, float elevation, Object properties,
            Composer c, int changed, int defaults) {
        AccountParts.accountAlertDialog(onDismiss, confirm, modifier, dismiss, title, text, c, 0);
    }
}

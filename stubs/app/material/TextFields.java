// Stand-in (forwarder): invented name of material3's OutlinedTextField(String ...).
// R8 dropped constant arguments; the caller's default mask (last int) names the real parameters left at their
// defaults, so the value, callback, modifier, text style, label, keyboard options and single-line flag are handed on.
package app.material;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TextFields {
    private TextFields() {}

    public static void outlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle style,
            Object label, Object placeholder, Object leading, Object trailing, Object prefix, KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Composer c, int changed, int changed1, int defaults) {
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, style,
                (Function2) label, null, null, null, null, null, null, false, null, keyboardOptions, null, singleLine, maxLines,
                minLines, null, null, null, c, 0, 0, 0, defaults);
    }
}

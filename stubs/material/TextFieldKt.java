// Stand-in (forwarder): invented name of material3 OutlinedTextField. R8 dropped the constant
// arguments (enabled, prefix, suffix, supportingText, isError, colors); the call hands on value, onValueChange,
// modifier, readOnly, textStyle, label, placeholder, leading/trailing icons, visualTransformation, keyboardOptions,
// keyboardActions, singleLine, maxLines, minLines, interactionSource and shape. Null or 0 arguments are left to
// OutlinedTextField's defaults (its own $default mask, built here), and the caller's $changed words are not used.
package material;

@SuppressWarnings("rawtypes")
public final class TextFieldKt {
    private TextFieldKt() {}
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean readOnly, androidx.compose.ui.text.TextStyle style, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.runtime.Composer c, int changed, int changed1, int changed2) {
        // parameter indices of OutlinedTextField: 3 enabled, 5 textStyle, 7 placeholder, 8/9 icons, 10 prefix, 11 suffix,
        // 12 supportingText, 13 isError, 14 visualTransformation, 15 keyboardOptions, 16 keyboardActions, 18 maxLines, 19 minLines, 20 interactionSource, 21 shape, 22 colors
        int defaults = (1 << 3) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13) | (1 << 22);
        if (style == null) defaults |= 1 << 5;
        if (placeholder == null) defaults |= 1 << 7;
        if (leadingIcon == null) defaults |= 1 << 8;
        if (trailingIcon == null) defaults |= 1 << 9;
        if (visualTransformation == null) defaults |= 1 << 14;
        if (keyboardOptions == null) defaults |= 1 << 15;
        if (keyboardActions == null) defaults |= 1 << 16;
        if (maxLines == 0) defaults |= 1 << 18;
        if (minLines == 0) defaults |= 1 << 19;
        if (interactionSource == null) defaults |= 1 << 20;
        if (shape == null) defaults |= 1 << 21;
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, readOnly, style, label, placeholder,
                leadingIcon, trailingIcon, null, null, null, false, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, null, c, 0, 0, 0, defaults);
    }
}

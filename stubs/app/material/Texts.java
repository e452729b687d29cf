// Stand-in (forwarder): app.material.Texts.AnnotatedText is the invented name of
// material3's Text over an AnnotatedString (Text-Z58ophY); R8 dropped the constant arguments (0/0L/false/null
// stand for the defaults), so only the text, the modifier and the style are handed on.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Texts {
    private Texts() {}

    public static void AnnotatedText(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long color,
            long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object inlineContent, Object onTextLayout, androidx.compose.ui.text.TextStyle style,
            Composer c, int changed) {
        PhoneShellParts.shellAnnotatedText(text, modifier, style, c, 0);
    }

    // material3 Text(String ...) as the account screen calls it (text, modifier,
    // colour, size, weight, family, letter spacing, then constants R8 left at their defaults, and the style).
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, Composer c, int changed,
            int changed1, int defaults) {
        AccountParts.accountText(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, style, c, 0);
    }

    // material3 Text(String ...) with all its plain arguments, as the tablet player
    // calls it (the same shape as x0.i8_2.b).
    public static void Text(String text, Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style,
            Composer c, int changed, int changed1, int defaults) {
        x0.i8_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, c, changed, changed1, defaults);
    }
}

// Stand-in (forwarder): minified name of androidx.compose.material3.TextKt.Text (the String overload,
// Text-Nvy7gAk, material3 1.4). R8 dropped the always-null autoSize, fontFamily, textDecoration and
// onTextLayout arguments; they are put back as null here and the callers' $changed/$default masks, computed
// for the real parameter list, are handed on unchanged. Java cannot name the mangled method, so it is
// reached through a MethodHandle.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;

public final class i8_2 {
    private i8_2() {}
    private static final MethodHandle TEXT = app.compose.Mangled.find(androidx.compose.material3.TextKt.class, "Text-Nvy7gAk", String.class);

    public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer c, int changed, int changed1, int defaults) {
        app.compose.Mangled.call(TEXT, text, modifier, color, null, fontSize, fontStyle, fontWeight, null, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, c, changed, changed1, defaults);
    }

    /** The same Text with a fontFamily where b has the fontWeight (R8 dropped fontWeight there instead). */
    public static void f(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, TextAlign textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer c, int changed, int changed1, int defaults) {
        app.compose.Mangled.call(TEXT, text, modifier, color, null, fontSize, fontStyle, null, fontFamily, letterSpacing, null,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, style, c, changed, changed1, defaults);
    }
}

// Stand-in (forwarder): tv-material Text under the invented name app.ui.compose.TextKt (see t7.c2_2).
package app.ui.compose;

public final class TextKt {
    private TextKt() {}
    @SuppressWarnings("rawtypes")
    public static void Text(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer c, int changed, int changed1, int defaults) {
        t7.c2_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, c, changed, changed1, defaults);
    }
}

// Stand-in (forwarder): invented name of ui-text's TextAlign value class as Java sees it: of(value) is the boxed
// TextAlign (TextAlign.box-impl, which Java cannot spell): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
package textstyle;

import androidx.compose.ui.text.style.TextAlign;

public final class TextAlignment {
    private TextAlignment() {}

    private static final java.lang.invoke.MethodHandle BOX = app.compose.Mangled.find(TextAlign.class, "box-impl");

    public static TextAlign of(int value) {
        return (TextAlign) app.compose.Mangled.call(BOX, value);
    }
}

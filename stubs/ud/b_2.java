// Forwarder (stand-in name): ud.b_2 is an R8-merged static host. Here: kotlin.text CharsKt (H = isWhitespace, as
// the callers reject URLs and hosts holding such a character; L/M = titlecase) and kotlin.io ByteStreamsKt
// (q = copyTo). Members only hand on to the real library. (Other parts append the members they call: Compose Key ...)
package ud;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public final class b_2 {
    private b_2() {}

    public static boolean H(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
    public static String L(char c) { return kotlin.text.CharsKt.titlecase(c); }
    public static String M(char c, Locale locale) { return kotlin.text.CharsKt.titlecase(c, locale); }
    public static long q(InputStream in, OutputStream out, int bufferSize) { return kotlin.io.ByteStreamsKt.copyTo(in, out, bufferSize); }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): v = ArrowForward.
    public static androidx.compose.ui.graphics.vector.ImageVector v() { return app.settings.TvScreenIcons.INSTANCE.ArrowForward; }
    // d = Key(nativeKeyCode): the Compose key of an Android key code (its packed long value).
    public static long d(int nativeKeyCode) { return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode); }
    // a = BorderStroke(width.dp, color) (a mangled name Java cannot call; the constructors take Kotlin's marker).
    public static androidx.compose.foundation.BorderStroke a(float width, long color) {
        return ud.BorderStrokes.of(width, color);
    }
    // (TvKeyboard) field d: the cache of the mic icon the keyboard builds on first use (beside method d).
    public static androidx.compose.ui.graphics.vector.ImageVector d;
}

// Stand-in (forwarder): minified name of androidx.compose.ui.text.font.FontFamily's companion. Its one use (c, the
// licence texts' family, in the fontFamily slot by the caller's $default mask) is read as Monospace: a reading.
package b3;

public final class q_2 {
    private q_2() {}
    public static final androidx.compose.ui.text.font.FontFamily c = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}

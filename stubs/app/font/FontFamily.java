// Stand-in (forwarder): invented name of FontFamily.Companion's families.
package app.font;

public final class FontFamily {
    private FontFamily() {}
    public static final androidx.compose.ui.text.font.FontFamily MONOSPACE = androidx.compose.ui.text.font.FontFamily.Companion.getMonospace();
}

// Stand-in: invented holder of the FontWeight the app title's spans use
// (app.decode.ItemData takes it in SpanStyle's fontWeight slot).
package app.fonts;

public final class TextAlignment {
    public final androidx.compose.ui.text.font.FontWeight weight;

    private TextAlignment(androidx.compose.ui.text.font.FontWeight weight) { this.weight = weight; }

    public static final TextAlignment emphasis = new TextAlignment(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
}

// Stand-in (forwarder): "TextAlignment" is a misleading invented name: its constants are
// FontWeights (every caller passes them in the fontWeight slot of Text, and the $default masks say that slot is
// given). Start = Normal, Center = Medium, primary = SemiBold (b3.j_2 holds the same FontWeight companion).
package font;

import androidx.compose.ui.text.font.FontWeight;

public final class TextAlignment {
    private TextAlignment() {}
    public static final FontWeight Start = FontWeight.Companion.getNormal();
    public static final FontWeight Center = FontWeight.Companion.getMedium();
    public static final FontWeight primary = FontWeight.Companion.getSemiBold();
}

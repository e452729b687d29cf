// Stand-in (forwarder): invented name of FontWeight.Companion's weights; `weight` holds
// the real FontWeight, which the text forwarders (app.material.Texts) hand on.
package app.font;

public final class FontWeight {
    public final androidx.compose.ui.text.font.FontWeight weight;
    private FontWeight(androidx.compose.ui.text.font.FontWeight weight) { this.weight = weight; }
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
}

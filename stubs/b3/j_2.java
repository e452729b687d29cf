// Stand-in (forwarder): minified name of androidx.compose.ui.text.font.FontWeight.Companion; fields in declaration
// order (m = Normal, n = Medium, o = SemiBold, p = Bold).
package b3;

import androidx.compose.ui.text.font.FontWeight;

public final class j_2 {
    private j_2() {}
    public static final FontWeight m = FontWeight.Companion.getNormal();
    public static final FontWeight n = FontWeight.Companion.getMedium();
    public static final FontWeight o = FontWeight.Companion.getSemiBold();
    public static final FontWeight p = FontWeight.Companion.getBold();
}

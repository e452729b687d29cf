// Stand-in (forwarder): invented name of RowKt.rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Both names hand their arguments unchanged to x.d1_2.a.
 */
public final class BoxKt {
    private BoxKt() {}
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal a, Alignment.Vertical v, Composer c, int changed) { return x.d1_2.a(a, v, c, changed); }
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(Arrangement.Horizontal a, Alignment.Vertical v, Composer c, int changed) { return x.d1_2.a(a, v, c, changed); }
}

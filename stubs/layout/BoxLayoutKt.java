// Stand-in (forwarder): invented name of ColumnKt.columnMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Both names hand their arguments unchanged to x.p_2.a.
 */
public final class BoxLayoutKt {
    private BoxLayoutKt() {}
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(Arrangement.Vertical a, Alignment.Horizontal h, Composer c, int changed) { return x.p_2.a(a, h, c, changed); }
    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(Arrangement.Vertical a, Alignment.Horizontal h, Composer c, int changed) { return x.p_2.a(a, h, c, changed); }
}

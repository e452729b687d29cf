// Stand-in (forwarder): invented name of foundation-layout's RowKt.rowMeasurePolicy.
package layout;

public final class RowMeasure {
    private RowMeasure() {}
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal a,
            androidx.compose.ui.Alignment.Vertical v, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(a, v, c, changed);
    }
}

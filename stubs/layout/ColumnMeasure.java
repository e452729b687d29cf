// Stand-in (forwarder): invented name of foundation-layout's ColumnKt.columnMeasurePolicy.
package layout;

public final class ColumnMeasure {
    private ColumnMeasure() {}
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical a,
            androidx.compose.ui.Alignment.Horizontal h, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(a, h, c, changed);
    }
}

// Stand-in (forwarder): app.foundation.BoxLayoutKt.columnMeasurePolicy is the invented
// name of foundation.layout ColumnKt.columnMeasurePolicy.
package app.foundation;

public final class BoxLayoutKt {
    private BoxLayoutKt() {}
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }
}

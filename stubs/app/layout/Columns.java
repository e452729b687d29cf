// Stand-in (forwarder): invented name of ColumnKt.columnMeasurePolicy (a ColumnMeasurePolicy).
package app.layout;

public final class Columns {
    private Columns() {}
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, c, changed);
    }
}

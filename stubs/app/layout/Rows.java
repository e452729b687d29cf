// Stand-in (forwarder): invented name of RowKt.rowMeasurePolicy (a RowMeasurePolicy).
package app.layout;

public final class Rows {
    private Rows() {}
    public static androidx.compose.foundation.layout.RowMeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return (androidx.compose.foundation.layout.RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }
}

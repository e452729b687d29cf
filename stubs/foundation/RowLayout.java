// Stand-in (forwarder): invented name of foundation-layout RowKt.
package foundation;

public final class RowLayout {
    private RowLayout() {}
    public static androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }
}

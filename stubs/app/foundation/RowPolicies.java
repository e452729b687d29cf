// Stand-in (forwarder): invented name of foundation.layout RowKt.rowMeasurePolicy.
package app.foundation;

public final class RowPolicies {
    private RowPolicies() {}
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer c, int changed) {
        // Both the cached default and a new policy are RowMeasurePolicy objects.
        return (androidx.compose.foundation.layout.RowMeasurePolicy) androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, c, changed);
    }
}

// Stand-in (forwarder): invented name of ColumnKt.columnMeasurePolicy (x.p_2.a).
package app.layout;

public final class ColumnPolicies {
    private ColumnPolicies() {}
    public static androidx.compose.ui.layout.MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return x.p_2.a(arrangement, alignment, c, changed);
    }
}

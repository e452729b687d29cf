// Stand-in (forwarder): invented name of foundation-layout's ColumnKt (for the TV Bellebex
// buttons block, app/ui7/BellebexSectionsItem); columnMeasurePolicy is ColumnKt.columnMeasurePolicy.
package arrange;

public final class BoxLayoutKt {
    private BoxLayoutKt() {}

    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer c, int changed) {
        return app.layout.Columns.measurePolicy(arrangement, alignment, c, changed);
    }
}

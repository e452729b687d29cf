// Stand-in (forwarder): app.foundation.RowColumnPolicy.boxMeasurePolicy is the invented
// name of foundation.layout BoxKt.maybeCachedBoxMeasurePolicy.
package app.foundation;

public final class RowColumnPolicy {
    private RowColumnPolicy() {}
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

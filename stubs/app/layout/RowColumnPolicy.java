// Stand-in (forwarder): invented name of foundation's box measure policy
// (BoxKt.maybeCachedBoxMeasurePolicy, the same as x.l_2.d). Other parts append their members.
package app.layout;

public final class RowColumnPolicy {
    private RowColumnPolicy() {}
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

// Stand-in (forwarder): invented name of foundation.layout.BoxKt (see x.l_2).
package x;

public final class BoxKt {
    private BoxKt() {}
    public static androidx.compose.ui.layout.MeasurePolicy maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return l_2.d(alignment, propagateMinConstraints);
    }
}

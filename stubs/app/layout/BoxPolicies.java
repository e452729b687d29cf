// Stand-in (forwarder): invented name of BoxKt.maybeCachedBoxMeasurePolicy (x.l_2.d).
package app.layout;

public final class BoxPolicies {
    private BoxPolicies() {}
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return x.l_2.d(alignment, propagateMinConstraints);
    }
}

// Stand-in (forwarder): invented name of BoxKt.maybeCachedBoxMeasurePolicy.
package layout;

public final class BoxPolicies {
    private BoxPolicies() {}
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment a, boolean propagate) { return x.l_2.d(a, propagate); }
}

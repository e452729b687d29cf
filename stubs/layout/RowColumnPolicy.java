// Stand-in (forwarder): invented name of BoxKt.maybeCachedBoxMeasurePolicy.
package layout;

public final class RowColumnPolicy {
    private RowColumnPolicy() {}
    public static androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment a, boolean propagate) { return x.l_2.d(a, propagate); }
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment a, boolean propagate) { return x.l_2.d(a, propagate); }
    /** The same box policy under the name app/ui7 ContentBlocks calls. */
    public static androidx.compose.ui.layout.MeasurePolicy measure(androidx.compose.ui.Alignment a, boolean propagate) { return x.l_2.d(a, propagate); }
}

// Stand-in (forwarder): invented name of BoxKt.maybeCachedBoxMeasurePolicy.
package app.layout;

public final class Boxes {
    private Boxes() {}
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        return androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
    // An empty Box(modifier): BoxKt.Box(Modifier, Composer, int).
    public static void box(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, c, changed);
    }
}

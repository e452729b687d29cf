// Stand-in (forwarder): minified name of androidx.compose.foundation.layout.BoxKt.
package x;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class l_2 {
    private l_2() {}
    /** Box(modifier) with no content. */
    public static void a(Modifier m, Composer c, int changed) { BoxKt.Box(m, c, changed); }
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) { return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); }
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints, Composer c, int changed) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, c, changed);
    }
}

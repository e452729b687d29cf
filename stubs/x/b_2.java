// Stand-in (forwarder): minified name of R8-merged foundation-layout statics: d = Spacer (arguments reordered by
// R8), o = windowInsetsPadding.
package x;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class b_2 {
    private b_2() {}
    public static void d(Composer c, Modifier m) { androidx.compose.foundation.layout.SpacerKt.Spacer(m, c, 0); }
    public static Modifier o(Modifier m, androidx.compose.foundation.layout.WindowInsets insets) {
        return androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(m, insets);
    }
    /** a = BoxWithConstraints(modifier, contentAlignment (null: the default), content). */
    public static void a(Modifier m, androidx.compose.ui.Alignment alignment, kotlin.jvm.functions.Function3 content, Composer c, int changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(m,
                alignment == null ? androidx.compose.ui.Alignment.Companion.getTopStart() : alignment, false, content, c, changed & 0xe | 0xc00, 0);
    }
}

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
}

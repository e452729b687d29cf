// Stand-in (forwarder): invented name of foundation's LazyDslKt. lazyColumn = LazyColumn; R8 dropped the
// constant reverseLayout (false), which goes back in; the masks are the callers' own.
package lazy;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyLists {
    private LazyLists() {}
    public static void lazyColumn(Modifier m, LazyListState state, PaddingValues padding, Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, FlingBehavior fling, boolean userScrollEnabled, OverscrollEffect overscroll,
            Function1 content, Composer c, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(m, state, padding, false, arrangement, alignment, fling,
                userScrollEnabled, overscroll, content, c, changed, defaults);
    }
}

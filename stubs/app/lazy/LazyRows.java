// Stand-in (forwarder): invented name of foundation LazyRow. R8 dropped the constant
// reverseLayout (false); it is put back, and the caller's $changed/$default masks are handed on.
package app.lazy;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LazyRows {
    private LazyRows() {}
    public static void LazyRow(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.foundation.gestures.FlingBehavior fling, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscroll, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false, arrangement, alignment, fling,
                userScrollEnabled, overscroll, content, c, changed, defaults);
    }
}

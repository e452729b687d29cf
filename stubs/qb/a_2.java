// Forwarder (stand-in name): qb.a_2 is a minified static host; H is kotlin.coroutines.CoroutineContext.plus.
// Members only hand on to the real library. (Its Compose members are added by their owner.)
package qb;

import kotlin.coroutines.CoroutineContext;

public final class a_2 {
    private a_2() {}

    public static CoroutineContext H(CoroutineContext context, CoroutineContext other) { return context.plus(other); }

    // For app/ui6 SkinTheme: a(model, modifier, composer, changed) = coil3 AsyncImage with no content
    // description and ContentScale.Crop (R8 dropped those constant arguments); every other argument is its default.
    private static final java.lang.invoke.MethodHandle ASYNC_IMAGE =
            app.compose.Mangled.find(coil3.compose.SingletonAsyncImageKt.class, "AsyncImage-x1rPTaM");

    public static void a(Object model, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer c, int changed) {
        app.compose.Mangled.call(ASYNC_IMAGE, model, null, modifier, null, null, null, null, null, null,
                androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                1.0F, null, 1 /* FilterQuality.Low, the default */, true, c, 0, 0, 0);
    }
    // Material icon getters R8 inlined here, built from their path data in app.settings.TvScreenIcons:
    // q = Check, s = Star, u = Search.
    public static androidx.compose.ui.graphics.vector.ImageVector q() { return app.settings.TvScreenIcons.INSTANCE.Check; }
    public static androidx.compose.ui.graphics.vector.ImageVector s() { return app.settings.TvScreenIcons.INSTANCE.getStar(); }
    public static androidx.compose.ui.graphics.vector.ImageVector u() { return app.settings.TvScreenIcons.INSTANCE.getSearch(); }
    /**
     * e = foundation LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content) with the callers' default mask (the phone guide).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object reverse, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object fling, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        // R8 dropped the constant reverseLayout (false): after the padding come the arrangement, the alignment, the
        // fling behaviour, userScrollEnabled and the overscroll effect (the mask keeps the real parameter positions).
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, false,
                (androidx.compose.foundation.layout.Arrangement.Vertical) reverse, (androidx.compose.ui.Alignment.Horizontal) arrangement,
                (androidx.compose.foundation.gestures.FlingBehavior) alignment, userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) fling, content, c, changed, defaults);
    }
    /** f = foundation LazyRow, in the same argument order (reverseLayout dropped) and with the callers' default mask as e. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object reverse, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object fling, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, (androidx.compose.foundation.lazy.LazyListState) state,
                (androidx.compose.foundation.layout.PaddingValues) contentPadding, false,
                (androidx.compose.foundation.layout.Arrangement.Horizontal) reverse, (androidx.compose.ui.Alignment.Vertical) arrangement,
                (androidx.compose.foundation.gestures.FlingBehavior) alignment, userScrollEnabled,
                (androidx.compose.foundation.OverscrollEffect) fling, content, c, changed, defaults);
    }
}

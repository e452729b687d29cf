// Stand-in (forwarder): minified name of an R8-merged static class (kotlin stdlib + others, not media session).
// J(x) = listOf(x), K(array) = listOf(*array). Other parts append the members they use.
package android.support.v4.media.session;

import java.util.List;

public final class b_2 {
    private b_2() {}

    public static <T> List<T> J(T element) { return kotlin.collections.CollectionsKt.listOf(element); }

    @SafeVarargs
    public static <T> List<T> K(T... elements) { return kotlin.collections.CollectionsKt.listOf(elements); }

    // kotlin.collections list builders and kotlinx.serialization.json JsonKt.Json
    public static List i(Object[] elements) { return kotlin.collections.CollectionsKt.listOf(elements); }
    public static int B(List list) { return kotlin.collections.CollectionsKt.getLastIndex(list); }
    /** buildList: the builder (CollectionsKt.createListBuilder()). */
    public static kotlin.collections.builders.ListBuilder v() { return (kotlin.collections.builders.ListBuilder) kotlin.collections.CollectionsKt.createListBuilder(); }
    /** buildList: the finished list (CollectionsKt.build(builder)). */
    public static List l(List builder) { return kotlin.collections.CollectionsKt.build(builder); }
    /** Json(from = Json.Default, builderAction). */
    public static kotlinx.serialization.json.Json b(kotlin.jvm.functions.Function1 builderAction) {
        return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction);
    }

    /** tv-material NavigationDrawer(drawerContent, modifier, drawerState, content); R8 dropped the zero $default. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(kotlin.jvm.functions.Function4 drawerContent, androidx.compose.ui.Modifier modifier,
            androidx.tv.material3.DrawerState drawerState, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer c, int changed) {
        androidx.tv.material3.TvMaterialKt.NavigationDrawer(drawerContent, modifier, drawerState, content, c, changed, 0);
    }
    // R = CollectionsKt.throwIndexOverflow(): an index past Int.MAX_VALUE while counting.
    public static void R() { throw new ArithmeticException("Index overflow has happened."); }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): F = Warning.
    public static androidx.compose.ui.graphics.vector.ImageVector F() { return app.settings.TvScreenIcons.INSTANCE.Warning; }
    // Material icon getter R8 inlined here (see app.settings.TvScreenIcons): G = Key (access codes, sign-in).
    public static androidx.compose.ui.graphics.vector.ImageVector G() { return app.settings.TvScreenIcons.INSTANCE.Key; }

    // a = the lazily built AutoMirrored.Filled.ArrowBack icon that R8 cached in this class
    // (app/dispatch/ScreenLambda kind 19 builds it on first use).
    public static androidx.compose.ui.graphics.vector.ImageVector a;
    /** f = the cache field of the phone drawer's Rounded.Directions icon (ComposeScreens fills it on first use). */
    public static androidx.compose.ui.graphics.vector.ImageVector f;
    /** h = the cache field of the Rounded.Replay icon MenuIconLambda kind 24 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector h;
}

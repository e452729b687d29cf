// Stand-in (forwarder): a.a_2 is a minified host of material icon getters R8 inlined
// (built from their path data in app.settings.TvScreenIcons): w = Tv, t = Lock.
package a;

public final class a_2 {
    private a_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector w() { return app.settings.TvScreenIcons.INSTANCE.Tv; }
    public static androidx.compose.ui.graphics.vector.ImageVector t() { return app.settings.TvScreenIcons.INSTANCE.Lock; }
    /** e = the cache field of the Rounded.Delete icon MenuIconLambda kind 14 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector e;
    /**
     * c = NavigationDrawerScope.NavigationDrawerItem (tv-material; the stand-in in androidx.tv.material3), as the TV
     * drawer (app.ui7.ContentLambda4 kind 1) calls it. R8 left a boolean after the modifier and the constant slots
     * tonalElevation, shape, scale, border and glow (0/null): the stand-in draws its own elevation, shape, scale and
     * border, and every drawer item is enabled (true), as in the library's default.
     */
    public static void c(androidx.tv.material3.NavigationDrawerScope scope, boolean selected, kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function2 leadingContent, androidx.compose.ui.Modifier modifier, boolean unused, float tonalElevation,
            Object shape, androidx.tv.material3.NavigationDrawerItemColors colors, Object scale, Object border, Object glow,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer c, int changed) {
        androidx.tv.material3.TvMaterialKt.NavigationDrawerItem(scope, selected, onClick, leadingContent, modifier, true, colors,
                content, c, changed, 0);
    }
    /** C = rememberScrollState(0) of foundation (ScrollKt), as the TV tracks panel remembers its list's scroll. */
    public static androidx.compose.foundation.ScrollState C(androidx.compose.runtime.Composer c) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1);
    }
    /** E = verticalScroll(modifier, state, enabled) with the default fling and no reversing; the last boolean R8 kept is not used. */
    public static androidx.compose.ui.Modifier E(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled, boolean unused) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, (androidx.compose.foundation.gestures.FlingBehavior) null, false);
    }
    /** b = the cache field of the Folder icon ServerMenuLambda's shared-folder (SMB) button builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector b;
    /** a_3 = the cache field of the Filled.ArrowDropDown icon app.ui7.ScreenContent kind 5 builds on first use. */
    public static androidx.compose.ui.graphics.vector.ImageVector a_3;
}

// Stand-in: r9.y_2.k is the cache field of an icon MenuIconLambda kind 9 builds on first use.
package r9;

public final class y_2 {
    private y_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector k;
    // (TvKeyboard) n: the cache of the space-bar icon the keyboard builds on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector n;
    // p: the cache of the enter-fullscreen icon FavoriteIconLambda kind 3 builds on first use;
    // F() = the filled star of the favourite toggle.
    public static androidx.compose.ui.graphics.vector.ImageVector p;
    // m_3: the cache of the lock icon the TV skin card (app/settings/LockedSurfaceContent) builds on first use.
    public static androidx.compose.ui.graphics.vector.ImageVector m_3;
    public static androidx.compose.ui.graphics.vector.ImageVector F() { return app.ui7.PlayerIcons.star; }
    /** n = Modifier.border(width dp, color, shape) (the IPTV form field's frame). */
    private static final java.lang.invoke.MethodHandle BORDER =
            app.compose.Mangled.find(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU");
    public static androidx.compose.ui.Modifier n(androidx.compose.ui.Modifier modifier, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return (androidx.compose.ui.Modifier) app.compose.Mangled.call(BORDER, modifier, width, color, shape);
    }
}

// Stand-in (forwarder): r9.k_2 is a minified host of material icon getters R8 inlined
// (built from their path data in app.settings.TvScreenIcons): r = Cloud, z = Settings.
package r9;

public final class k_2 {
    private k_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector r() { return app.settings.TvScreenIcons.INSTANCE.Cloud; }
    public static androidx.compose.ui.graphics.vector.ImageVector z() { return app.settings.TvScreenIcons.INSTANCE.getSettings(); }
    /** I = SelectableGroupKt.selectableGroup(m) (foundation.selection), merged into this host by R8: the TV drawer's item column. */
    public static androidx.compose.ui.Modifier I(androidx.compose.ui.Modifier m) {
        return androidx.compose.foundation.selection.SelectableGroupKt.selectableGroup(m);
    }
    // u_2: the cache of the exit-fullscreen icon FavoriteIconLambda kind 3 builds on first use;
    // A() = the outlined star of the favourite toggle.
    public static androidx.compose.ui.graphics.vector.ImageVector u_2;
    public static androidx.compose.ui.graphics.vector.ImageVector A() { return app.ui7.PlayerIcons.starBorder; }
    /** j = Modifier.clip(shape) (androidx.compose.ui.draw.ClipKt), as MultiviewUiKt's tiles call it. */
    public static androidx.compose.ui.Modifier j(androidx.compose.ui.Modifier m, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(m, shape);
    }
    /** t = the globe icon (a region whose code has no flag emoji), as app.ui7.ScreenContent kind 5 draws it. */
    public static androidx.compose.ui.graphics.vector.ImageVector t() { return app.ui7.PlayerIcons.globe; }
}

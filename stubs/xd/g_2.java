// Stand-in: xd.g_2.h is the cache field of the Rounded.KeyboardArrowUp icon
// MenuIconLambda kind 0 builds on first use.
package xd;

public final class g_2 {
    private g_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector h;
    /** A = the Cloud icon R8 inlined here (the media-server kinds of ServerMenuLambda; see app.settings.TvScreenIcons). */
    public static androidx.compose.ui.graphics.vector.ImageVector A() { return app.settings.TvScreenIcons.INSTANCE.Cloud; }
    /** y = the magnet row icon and B = the show row icon of the phone Bellebex lists (app.ui7.BellebexItemContent), the
     *  Cloud and Tv icons the TV Bellebex rows draw for the same rows (app.settings.BellebexItemList). */
    public static androidx.compose.ui.graphics.vector.ImageVector y() { return app.settings.TvScreenIcons.INSTANCE.Cloud; }
    public static androidx.compose.ui.graphics.vector.ImageVector B() { return app.settings.TvScreenIcons.INSTANCE.Tv; }
}

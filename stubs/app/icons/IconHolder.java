// Stand-in: invented holder of icons R8 inlined: radio is the cache field the phone
// drawer fills on first use (ComposeScreens.NavigationDrawer builds Rounded.Radio); bellebexIcon is the cloud icon
// the TV shell also shows for Bellebex (r9.k_2.r()).
package app.icons;

public final class IconHolder {
    private IconHolder() {}
    public static androidx.compose.ui.graphics.vector.ImageVector radio;
    public static androidx.compose.ui.graphics.vector.ImageVector bellebexIcon() { return r9.k_2.r(); }
}

// Stand-in, added by the PHONE helper: xd.g_2.h is the cache field of the Rounded.KeyboardArrowUp icon
// MenuIconLambda kind 0 builds on first use.
package xd;

public final class g_2 {
    private g_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector h;
}

// Stand-in, added by the PHONE helper: r9.y_2.k is the cache field of an icon MenuIconLambda kind 9 builds on first use.
package r9;

public final class y_2 {
    private y_2() {}
    public static androidx.compose.ui.graphics.vector.ImageVector k;
}

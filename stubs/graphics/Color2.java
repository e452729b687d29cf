// Stand-in (forwarder): invented name of ui.graphics helpers as Java sees them: argb(long) is Color(long) as its
// packed value, rectangle is RectangleShape.
package graphics;

public final class Color2 {
    private Color2() {}
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
    public static long argb(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
    /** The same under the name ButtonContent's favourites-empty row calls. */
    public static long color(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}

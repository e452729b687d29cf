// Stand-in (forwarder): invented name of androidx.compose.ui.graphics.ColorKt.Color(Long) (ARGB to packed Color).
package u1;

public final class Color2 {
    private Color2() {}
    public static long fromArgb(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}

// Stand-in (forwarder): invented name of androidx.compose.ui.graphics.ColorKt.Color(Long) (ARGB to packed Color).
package paint;

public final class ColorFactory {
    private ColorFactory() {}
    public static long fromArgb(long argb) { return androidx.compose.ui.graphics.ColorKt.Color(argb); }
}

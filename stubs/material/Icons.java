// Stand-in (forwarder): invented name of material3 Icon(ImageVector); the same as x0.w1_2.a.
package material;

public final class Icons {
    private Icons() {}
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        x0.w1_2.a(icon, description, modifier, tint, c, changed, defaults);
    }
}

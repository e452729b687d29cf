// Stand-in (forwarder): invented name of material3 Icon(ImageVector ...) (the same as x0.w1_2.a).
package app.material;

public final class IconViews {
    private IconViews() {}
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        x0.w1_2.a(icon, description, modifier, tint, c, changed, defaults);
    }
    /** Icon: the same as icon, under the name the tablet player calls. */
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        icon(icon, description, modifier, tint, c, changed, defaults);
    }
}

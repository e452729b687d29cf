// Stand-in (forwarder): invented name of material3's Icon(ImageVector, contentDescription,
// modifier, tint) with the caller's changed and default masks.
package material;

public final class Icon {
    private Icon() {}
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        Icons.icon(icon, description, modifier, tint, c, changed, defaults);
    }
}

// Stand-in (forwarder): t7.z_2.a = tv-material Icon(imageVector, contentDescription, modifier, tint).
package t7;

public final class z_2 {
    private z_2() {}

    public static void a(androidx.compose.ui.graphics.vector.ImageVector icon, String description, androidx.compose.ui.Modifier modifier,
            long tint, androidx.compose.runtime.Composer c, int changed, int defaults) {
        androidx.tv.material3.TvMaterialKt.Icon(icon, description, modifier, tint, c, changed, defaults);
    }
}

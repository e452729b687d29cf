// Stand-in (forwarder): invented name of material3 HorizontalDivider (x0.n_2.e, as
// app.material.Dividers): Horizontal(modifier, thickness, color, composer, changed, defaults).
package app.material;

public final class Divider {
    private Divider() {}
    public static void Horizontal(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        x0.n_2.e(modifier, thickness, color, c, changed, defaults);
    }
}

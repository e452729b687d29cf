// Stand-in (forwarder), added by the P5b helper: invented name of material3 HorizontalDivider (x0.n_2.e).
package app.material;

public final class Dividers {
    private Dividers() {}
    public static void HorizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        x0.n_2.e(modifier, thickness, color, c, changed, defaults);
    }
}

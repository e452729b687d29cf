// Stand-in (forwarder): invented name of material3 HorizontalDivider (x0.n_2.e).
package app.material;

public final class Dividers {
    private Dividers() {}
    public static void HorizontalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer c,
            int changed, int defaults) {
        x0.n_2.e(modifier, thickness, color, c, changed, defaults);
    }

    // material3 VerticalDivider (VerticalDivider-9IZ8Weo) as the tablet split calls it,
    // verticalDivider(modifier, thickness, color, composer, changed); R8 dropped the defaults mask, so a null modifier
    // and a zero thickness stand for the defaults.
    private static final java.lang.invoke.MethodHandle VERTICAL =
            app.compose.Mangled.find(androidx.compose.material3.DividerKt.class, "VerticalDivider-9IZ8Weo");

    public static void verticalDivider(androidx.compose.ui.Modifier modifier, float thickness, long color, androidx.compose.runtime.Composer c,
            int changed) {
        int defaults = (modifier == null ? 1 : 0) | (thickness == 0.0f ? 2 : 0);
        app.compose.Mangled.call(VERTICAL, modifier, thickness, color, c, changed, defaults);
    }
}

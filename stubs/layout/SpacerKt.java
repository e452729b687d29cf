// Stand-in (forwarder): invented name of SpacerKt.Spacer (arguments reordered by R8).
package layout;

public final class SpacerKt {
    private SpacerKt() {}
    public static void Spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { x.b_2.d(c, m); }
    public static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier m) { x.b_2.d(c, m); }
}

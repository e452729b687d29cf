// Stand-in (forwarder): invented name of foundation-layout SpacerKt; spacer(composer,
// modifier) is Spacer(modifier) with the arguments R8 reordered and the constant $changed 0 put back.
package foundation;

public final class Spacers {
    private Spacers() {}
    public static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, c, 0);
    }
}

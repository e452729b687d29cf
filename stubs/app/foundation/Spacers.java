// Stand-in (forwarder): invented name of foundation.layout's Spacer(modifier).
package app.foundation;

public final class Spacers {
    private Spacers() {}
    public static void spacer(androidx.compose.runtime.Composer c, androidx.compose.ui.Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, c, 0);
    }
}

// Stand-in (forwarder): invented name of androidx.compose.ui.draw.ClipKt (clip(modifier, shape)).
package r9;

public final class ClipKt {
    private ClipKt() {}
    public static androidx.compose.ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}

// Stand-in (forwarder): invented name of material3's modal bottom sheet statics: rememberSheetState =
// rememberModalBottomSheetState (R8 dropped the constant skipPartiallyExpanded = true), modalSheet =
// ModalBottomSheet-YbuCTN8 (R8 dropped the second $changed word and the $default mask: put back as 0 and the
// defaults of every argument the caller leaves null/0).
package material;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DownloadPayload {
    private DownloadPayload() {}

    private static final java.lang.invoke.MethodHandle SHEET =
            app.compose.Mangled.find(androidx.compose.material3.ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8");

    public static SheetState rememberSheetState(int changed, int defaults, Composer c) {
        return androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, c, changed, defaults);
    }

    public static void modalSheet(Function0 onDismiss, Modifier modifier, SheetState state, float maxWidth, boolean gestures,
            Shape shape, long containerColor, long contentColor, float elevation, long scrimColor, Function2 dragHandle,
            Function2 insets, Object properties, Function3 content, Composer c, int changed) {
        // Given: onDismiss, state, containerColor and content; every other argument takes its default.
        int defaults = 2 | 8 | 16 | 32 | 128 | 256 | 512 | 1024 | 2048 | 4096;
        app.compose.Mangled.call(SHEET, onDismiss, modifier, state, maxWidth, gestures, shape, containerColor, contentColor,
                elevation, scrimColor, dragHandle, insets, properties, content, c, changed, 0, defaults);
    }
}

// Stand-in (forwarder): invented names of material3's ModalBottomSheet and
// rememberModalBottomSheetState (the overflow sheet of the phone navigation bar). R8 dropped the constant
// arguments: a null, 0, 0L or false stands for the material3 default.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DrawerKt {
    private DrawerKt() {}

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true) with the default confirmValueChange. */
    public static androidx.compose.material3.SheetState rememberDrawerState(int changed, int defaults, Composer c) {
        return androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, c, changed, defaults);
    }

    public static void ModalBottomSheet(kotlin.jvm.functions.Function0 onDismiss, Modifier modifier,
            androidx.compose.material3.SheetState state, float maxWidth, boolean gesturesEnabled, Object shape,
            long containerColor, long contentColor, float tonalElevation, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Object content, Composer c, int changed) {
        PhoneShellParts.shellBottomSheet(onDismiss, modifier, state, containerColor, content, c, 0);
    }
}

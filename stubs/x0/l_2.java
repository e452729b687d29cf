// Stand-in (forwarder): minified name of material3's menu statics. a = DropdownMenu
// (DropdownMenu-IlH_yew, through a MethodHandle): R8 dropped the always-null border, the second $changed word and
// the $default mask (every argument after onDismissRequest is left at its default, 0x7FC); they are put back.
// b = DropdownMenuItem: R8 dropped the always-null trailingIcon and interactionSource; they are put back as null.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class l_2 {
    private l_2() {}
    private static final MethodHandle MENU = app.compose.Mangled.find(androidx.compose.material3.AndroidMenu_androidKt.class,
            "DropdownMenu-IlH_yew");

    public static void a(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, Modifier modifier, long offset,
            androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties, Shape shape,
            long containerColor, float tonalElevation, float shadowElevation, kotlin.jvm.functions.Function3 content, Composer c, int changed) {
        app.compose.Mangled.call(MENU, expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
                tonalElevation, shadowElevation, null, content, c, changed, 0, 0x7FC);
    }

    public static void b(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            kotlin.jvm.functions.Function2 leadingIcon, boolean enabled, androidx.compose.material3.MenuItemColors colors,
            androidx.compose.foundation.layout.PaddingValues contentPadding, Composer c, int changed, int defaults) {
        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, leadingIcon, null, enabled, colors,
                contentPadding, null, c, changed, defaults);
    }
}

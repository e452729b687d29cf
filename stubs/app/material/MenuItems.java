// Stand-in (forwarder): invented name of material3 DropdownMenuItem (x0.l_2.b).
package app.material;

@SuppressWarnings("rawtypes")
public final class MenuItems {
    private MenuItems() {}
    public static void DropdownMenuItem(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, boolean enabled,
            androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues padding,
            androidx.compose.runtime.Composer c, int changed, int defaults) {
        x0.l_2.b(text, onClick, modifier, leadingIcon, enabled, colors, padding, c, changed, defaults);
    }
}

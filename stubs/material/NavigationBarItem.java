// Stand-in (forwarder): material.NavigationBarItem.Item is the invented name of
// material3's RowScope.NavigationBarItem. R8 dropped the constant arguments (enabled, alwaysShowLabel, colors,
// interactionSource): the false/null it left stand for the material3 defaults.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NavigationBarItem {
    private NavigationBarItem() {}

    public static void Item(androidx.compose.foundation.layout.RowScope scope, boolean selected, kotlin.jvm.functions.Function0 onClick,
            Object icon, Modifier modifier, boolean enabled, Object label, boolean alwaysShowLabel, Object colors, Composer c, int changed) {
        app.material.PhoneShellParts.shellNavigationBarItem(scope, selected, onClick, icon, modifier, label, c, 0);
    }
}

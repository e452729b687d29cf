// Stand-in (forwarder): invented name of material3's NavigationRail
// (NavigationRail-qi6gXK8). R8 dropped the constant arguments: a null, 0L stands for the material3 default.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class NavigationRails {
    private NavigationRails() {}

    public static void navigationRail(Modifier modifier, long containerColor, long contentColor, Object header,
            Object windowInsets, Object content, Composer c, int changed) {
        PhoneShellParts.shellNavigationRail(modifier, containerColor, contentColor, header, content, c, 0);
    }
}

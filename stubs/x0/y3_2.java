// Stand-in (forwarder): x0.y3_2.a is the minified name of material3's NavigationBar
// (NavigationBar-HsRjFd4; the phone shell's bottom bar). R8 dropped the constant arguments: 0/0L/null stand for
// the material3 defaults.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y3_2 {
    private y3_2() {}

    public static void a(Modifier modifier, long containerColor, long contentColor, int tonalElevation, Object windowInsets,
            Object content, Composer c, int changed) {
        app.material.PhoneShellParts.shellNavigationBar(modifier, containerColor, contentColor, content, c, 0);
    }
}

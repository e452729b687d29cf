// Stand-in (forwarder): invented name of material3's Scaffold (Scaffold-TvnljyQ).
// R8 dropped the constant arguments: a null, 0 or 0L stands for the material3 default.
package app.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scaffolds {
    private Scaffolds() {}

    public static void Scaffold(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object windowInsets, Object content, Composer c,
            int changed) {
        PhoneShellParts.shellScaffold(modifier, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor,
                contentColor, content, c, 0);
    }
}

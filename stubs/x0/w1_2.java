// Stand-in (forwarder): minified name of androidx.compose.material3.IconKt.Icon(ImageVector ...) (Icon-ww6aTOc),
// reached through a MethodHandle because Java cannot name the mangled method.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;

public final class w1_2 {
    private w1_2() {}
    private static final MethodHandle ICON = app.compose.Mangled.find(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", ImageVector.class);

    public static void a(ImageVector icon, String description, Modifier modifier, long tint, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(ICON, icon, description, modifier, tint, c, changed, defaults);
    }
}

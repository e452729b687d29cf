// Stand-in (forwarder): minified name of material3 SurfaceKt. a = Surface (Surface-T9BRK9s)
// and c = the clickable Surface (Surface-o_FOJdg), reached through MethodHandles (mangled names). R8 dropped the
// always-null border of a, the default shadow elevation of c and c's second $changed word: they are put back.
package x0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;

@SuppressWarnings("rawtypes")
public final class h7 {
    private h7() {}
    private static final MethodHandle SURFACE = app.compose.Mangled.find(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s");
    private static final MethodHandle CLICKABLE = app.compose.Mangled.find(androidx.compose.material3.SurfaceKt.class, "Surface-o_FOJdg");

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            kotlin.jvm.functions.Function2 content, Composer c, int changed, int defaults) {
        app.compose.Mangled.call(SURFACE, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, c, changed,
                defaults);
    }

    public static void c(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color,
            long contentColor, float tonalElevation, androidx.compose.foundation.BorderStroke border,
            androidx.compose.foundation.interaction.MutableInteractionSource source, kotlin.jvm.functions.Function2 content, Composer c,
            int changed, int defaults) {
        app.compose.Mangled.call(CLICKABLE, onClick, modifier, enabled, shape, color, contentColor, tonalElevation, 0f, border, source,
                content, c, changed, 0, defaults);
    }
}

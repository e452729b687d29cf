// Stand-in (forwarder): minified name of an R8-merged static class. G = tv-material clickable Surface (R8 dropped the
// null interactionSource and the zero $changed1; they are put back and the callers' masks handed on).
package e2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void G(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled, float tonalElevation,
            androidx.tv.material3.ClickableSurfaceShape shape, androidx.tv.material3.ClickableSurfaceColors colors,
            androidx.tv.material3.ClickableSurfaceScale scale, androidx.tv.material3.ClickableSurfaceBorder border,
            androidx.tv.material3.ClickableSurfaceGlow glow, Function3 content, Composer c, int changed, int defaults) {
        androidx.tv.material3.TvMaterialKt.Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale,
                border, glow, null, content, c, changed, 0, defaults);
    }
}

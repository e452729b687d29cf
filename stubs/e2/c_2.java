// Stand-in (forwarder): minified name of an R8-merged static class. G = tv-material clickable Surface, j0 = KeyEvent type,
// g0/m0 = sp TextUnits (R8 dropped the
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

    /** Cache of the built backspace icon (R8 kept the lazily built ImageVector in this static field). */
    public static androidx.compose.ui.graphics.vector.ImageVector a_3;

    /** KeyEvent.type as its int value: 2 = KeyDown, 1 = KeyUp, 0 = Unknown. */
    public static int j0(android.view.KeyEvent e) {
        switch (e.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }

    /** n.sp as a packed TextUnit. */
    public static long g0(int n) { return androidx.compose.ui.unit.TextUnitKt.getSp(n); }

    /** TextUnit of value v and unit type (4294967296 = Sp), packed as Compose does. */
    public static long m0(float v, long unitType) { return unitType | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL); }
    // Material icon getters R8 inlined here (see app.settings.TvScreenIcons): d0 = Radio, a0 = Equalizer (now playing).
    public static androidx.compose.ui.graphics.vector.ImageVector d0() { return app.settings.TvScreenIcons.INSTANCE.Radio; }
    public static androidx.compose.ui.graphics.vector.ImageVector a0() { return app.settings.TvScreenIcons.INSTANCE.Equalizer; }
}

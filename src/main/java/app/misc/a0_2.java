package app.misc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui6.ThemeColorsKt;

/**
 * Composable lambdas of the app holding two values, chosen by kind (a missing class, written from its caller). Kind 2
 * is the leading icon of a row of the phone's "More" sheet (app.ui3.ComposableContent kind 3): the destination's
 * icon, in the theme's accent colour while it is the current destination, else in the default content colour.
 */
public final class a0_2 implements nb.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public a0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        if (kind != 2) {
            throw new UnsupportedOperationException("app.misc.a0_2 kind " + kind + " is not written yet");
        }
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean selected = (Boolean) second;
            // Default mask: bit 2 leaves the modifier at its default, bit 3 the tint.
            x0.w1_2.a((ImageVector) first, null, null, selected ? ThemeColorsKt.getTheme().accent : 0L, composer, 48, selected ? 4 : 12);
        } else {
            composer.skipToGroupEnd();
        }
        return ya.x_2.a;
    }
}

/*
 * Keeps the arguments of one IconWithLabel call so Compose can run that call again by itself, with
 * no recomposition of its caller.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.IconWithLabel: composes it again with the same arguments. */
public final class IconLabelRestarter implements Function2<Composer, Integer, Unit> {
    public final ImageVector icon;
    public final String text;
    public final float size;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;

    public IconLabelRestarter(ImageVector icon, String text, float size, kotlin.jvm.functions.Function0 onClick, int changed) {
        this.icon = icon;
        this.text = text;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The composer's integer argument is ignored; the stored flags are reused with bit 0 set,
        // the bit that makes the call run instead of skipping.
        PlayerUi.IconWithLabel(icon, text, size, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one KeepScreenOn call, enabled and onRelease, so Compose can rerun that
 * call alone.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.KeepScreenOn: composes it again with the same arguments. */
public final class KeepScreenOnRestart implements Function2<Composer, Integer, Unit> {
    public final boolean enabled;
    public final Function0 onRelease;
    public final int changed;

    public KeepScreenOnRestart(boolean enabled, Function0 onRelease, int changed) {
        this.enabled = enabled;
        this.onRelease = onRelease;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is added to the saved flags so the rerun is not skipped; the integer argument from
        // Compose plays no part.
        ComposeScreens.KeepScreenOn(enabled, onRelease, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

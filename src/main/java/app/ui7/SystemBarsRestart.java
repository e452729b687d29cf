/*
 * Stores the hidden flag and change flags of one HideSystemBars call and repeats that call when
 * invoked with a composer.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ComposeScreens.HideSystemBars: composes it again with the same arguments. */
public final class SystemBarsRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final boolean hidden;

    public SystemBarsRestart(int changed, boolean hidden) {
        this.changed = changed;
        this.hidden = hidden;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Flags go before the composer here and hidden comes last, unlike the other restarts,
        // which pass the composer before the flags.
        ComposeScreens.HideSystemBars(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, hidden);
        return Unit.INSTANCE;
    }
}

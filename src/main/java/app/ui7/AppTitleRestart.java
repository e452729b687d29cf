/*
 * Keeps the modifier, the changed mask and the defaults mask of one AppTitle call, so the runtime
 * can rerun it alone.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Restart block of ComposeScreens.AppTitle: composes it again with the same arguments. */
public final class AppTitleRestart implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.ui.Modifier actual;
    public final int changed;
    public final int defaults;
    public final int kind;

    public AppTitleRestart(androidx.compose.ui.Modifier actual, int changed, int defaults, int kind) {
        this.actual = actual;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // AppTitle takes the masks first and the modifier last. Only changed gets its lowest bit
        // set to force the rerun, and defaults is passed unchanged.
        ComposeScreens.AppTitle(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, composer, actual);
        return Unit.INSTANCE;
    }
}

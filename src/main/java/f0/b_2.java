/*
 * Redraws MultiviewUiKt.applyThemeBackground from its captured index, modifier and changed flags
 * when its scope restarts; the integer argument is ignored.
 */
package f0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MultiviewUiKt.applyThemeBackground with the arguments it was composed with (R8 named it f0.b_2). */
public final class b_2 implements Function2<Composer, Integer, Unit> {
    private final int index, changed;
    private final androidx.compose.ui.Modifier modifier;

    public b_2(int index, int changed, androidx.compose.ui.Modifier modifier) {
        this.index = index;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 added to changed forces the restarted call to run even with equal arguments; here
        // the flags come before the composer in the argument order.
        app.settings.MultiviewUiKt.applyThemeBackground(index, RecomposeScopeImplKt.updateChangedFlags(changed | 1), b1.u.of(composer), modifier);
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the adjustment type and level of one VolumeIndicator call, so the runtime can redraw that
 * indicator alone with the values it last had.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.VolumeIndicator: composes it again with the same arguments. */
public final class AdjustmentRestarter implements Function2<Composer, Integer, Unit> {
    public final AdjustmentType type;
    public final float level;
    public final int changed;

    public AdjustmentRestarter(AdjustmentType type, float level, int changed) {
        this.type = type;
        this.level = level;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved changed mask gets its lowest bit set before updateChangedFlags, which forces
        // the rerun.
        PlayerUi.VolumeIndicator(type, level, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

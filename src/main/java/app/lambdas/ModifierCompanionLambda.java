/*
 * Replays one of two player composables when Compose restarts its scope: the three stored
 * arguments are cast back to that composable's parameter types and passed on, along with the held
 * masks and the current composer.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.Channel;
import app.core.NowNext;
import app.ui7.PlayerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the player pieces that take a modifier: kind 2 composes PlayerUi.ChannelInfo
 * again, kind 3 PlayerUi.ActionButton, each with the arguments and masks it was last called with.
 */
public final class ModifierCompanionLambda implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * This is the changed mask from the original call; invoke sets its lowest bit before handing
     * it on.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public ModifierCompanionLambda(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting the lowest bit and running the mask through updateChangedFlags asks the callee
        // to run its body rather than skip it on this restart.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 2) {
            PlayerUi.ChannelInfo((Channel) first, (NowNext) second, (Modifier) third, composer, flags, defaults);
        } else {
            PlayerUi.ActionButton((kotlin.jvm.functions.Function0) first, (Modifier) second, (Function2) third, composer, flags, defaults);
        }
        return Unit.INSTANCE;
    }
}

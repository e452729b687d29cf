/*
 * Keeps the modifier and changed mask of one PlayerUi.LiveBadge call so Compose can redraw the
 * badge by itself when its scope is invalidated.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.LiveBadge (kind 3): composes it again with the same modifier. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Modifier modifier;

    public RestartLambda(int changed, int kind, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit added to changed makes LiveBadge run rather than skip, whatever the
        // Integer argument is.
        PlayerUi.LiveBadge(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the arguments of one iptvScreen call so Compose can recompose just that screen by calling
 * it again with them.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Restart block of IptvScreens.iptvScreen: composes it again with the same arguments. */
public final class IptvRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final Modifier modifier;
    public final boolean handleBack;
    public final int i;
    public final int i2;
    public final int kind;

    public IptvRestart(PlaybackViewModel state, Modifier modifier, boolean handleBack, int i, int i2, int kind) {
        this.state = state;
        this.modifier = modifier;
        this.handleBack = handleBack;
        this.i = i;
        this.i2 = i2;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only i gains bit 0 and goes through updateChangedFlags; i2 is passed exactly as it was
        // stored, and the integer Compose supplies is not used.
        IptvScreens.iptvScreen(state, modifier, handleBack, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}

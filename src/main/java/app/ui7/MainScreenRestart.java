/*
 * Holds the arguments of one MainScreen call so Compose can recompose that screen alone by calling
 * it again.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.tabs.TabSelection;

/** Restart block of ComposeScreens.MainScreen: composes it again with the same arguments. */
public final class MainScreenRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final TabSelection sizeClass;
    public final boolean tvMode;
    public final int changed;

    public MainScreenRestart(PlaybackViewModel state, TabSelection sizeClass, boolean tvMode, int changed) {
        this.state = state;
        this.sizeClass = sizeClass;
        this.tvMode = tvMode;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The saved flags get bit 0 before updateChangedFlags, so the call is not skipped; state,
        // sizeClass and tvMode are the values from the first call, not new ones.
        ComposeScreens.MainScreen(state, sizeClass, tvMode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

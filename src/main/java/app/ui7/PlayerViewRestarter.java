/*
 * Keeps the arguments of one PlayerUi.PlayerView call so Compose can run that call again by itself
 * when its scope is invalidated.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.PlayerView: composes it again with the same arguments. */
public final class PlayerViewRestarter implements Function2<Composer, Integer, Unit> {
    public final Player player;
    public final Modifier modifier;
    public final boolean largeSubtitles;
    /**
     * changed and defaults are the caller's parameter masks. defaults goes back unchanged, and
     * changed gains the force bit.
     */
    public final int changed;
    public final int defaults;

    public PlayerViewRestarter(Player player, Modifier modifier, boolean largeSubtitles, int changed, int defaults) {
        this.player = player;
        this.modifier = modifier;
        this.largeSubtitles = largeSubtitles;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changed | 1 sets the lowest bit, which makes PlayerView run rather than skip.
        // updateChangedFlags adjusts the other bits for the rerun, and the Integer argument is
        // ignored.
        PlayerUi.PlayerView(player, modifier, largeSubtitles, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

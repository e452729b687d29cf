/*
 * Keeps every argument of one PlayerControls.seekBar call, callbacks included, so Compose can
 * rerun the bar by itself when its scope is invalidated.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerControls.seekBar: composes it again with the same arguments and masks. */
public final class SeekBarRestart implements Function2<Composer, Integer, Unit> {
    public final Player player;
    public final Function0 onMove;
    public final boolean allowSeek;
    public final Modifier modifier;
    public final boolean compact;
    public final Function1 onSeekChange;
    /**
     * changed and defaults are the caller's masks. defaults goes back untouched, so parameters
     * left at their defaults stay that way on the rerun.
     */
    public final int changed;
    public final int defaults;

    public SeekBarRestart(Player player, Function0 onMove, boolean allowSeek, Modifier modifier, boolean compact,
            Function1 onSeekChange, int changed, int defaults) {
        this.player = player;
        this.onMove = onMove;
        this.allowSeek = allowSeek;
        this.modifier = modifier;
        this.compact = compact;
        this.onSeekChange = onSeekChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The lowest bit set on changed makes seekBar run rather than skip. The stored onMove and
        // onSeekChange are the same objects the first call got.
        PlayerControls.seekBar(player, onMove, allowSeek, modifier, compact, onSeekChange, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import app.ui6.VodPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * End of a drag on the VOD seek bar: the player jumps to the dragged fraction of the duration and
 * the bar goes back to following the playback position.
 */
public final class SeekFinishedAction implements Function0<Unit> {
    public final Function1 onSeekChange;
    public final MutableState fraction;
    public final VodPosition progress;
    public final Player player;

    public SeekFinishedAction(Function1 onSeekChange, MutableState fraction, VodPosition progress, Player player) {
        this.onSeekChange = onSeekChange;
        this.fraction = fraction;
        this.progress = progress;
        this.player = player;
    }

    @Override
    public Unit invoke() {
        Float dragged = (Float) fraction.getValue();
        if (dragged != null) {
            player.seekTo((long) (dragged * progress.durationMs));
            fraction.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

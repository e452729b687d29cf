/*
 * Keeps the playback state, track selection callback and change flags of one TrackSelector call,
 * and makes that call again on each invoke with the composer it receives.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.PlaybackState2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.TrackSelector: composes it again with the same playback state and callback. */
public final class TrackSelectorRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackState2 playback;
    public final Function1 onSelect;
    public final int changed;

    public TrackSelectorRestart(PlaybackState2 playback, Function1 onSelect, int changed) {
        this.playback = playback;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only the composer comes from the caller; the Integer is unused and the stored flags get
        // bit 1 added.
        PlayerUi.TrackSelector(playback, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

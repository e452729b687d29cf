/*
 * Replays a PlayerUi.PlaybackStatus call when its recompose scope restarts, using the view model,
 * playback state and modifier kept from the original call.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.PlaybackState2;
import app.ui7.PlaybackViewModel;
import app.ui7.PlayerUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.PlaybackStatus (kind 12): composes it again with the same arguments. */
public final class PlaybackStatusLambda implements Function2<Composer, Integer, Unit> {
    public final int changed;
    /**
     * The kind is stored but invoke never reads it, so every instance composes PlaybackStatus.
     */
    public final int kind;
    public final PlaybackViewModel viewModel;
    public final PlaybackState2 playback;
    public final Modifier modifier;

    public PlaybackStatusLambda(int changed, int kind, PlaybackViewModel viewModel, PlaybackState2 playback, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.playback = playback;
        this.modifier = modifier;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The stored mask, with its lowest bit set and adjusted by updateChangedFlags, goes to the
        // callee so that the restart is not skipped.
        PlayerUi.PlaybackStatus(viewModel, playback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

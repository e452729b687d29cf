/*
 * Holds every argument of one VideoPlayer call, including the default mask, and repeats that call
 * when invoked; the Integer it receives is not used.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of PlayerUi.VideoPlayer: composes it again with the resolved arguments. */
public final class VideoPlayerRestart implements Function2<Composer, Integer, Unit> {
    public final PlaybackViewModel state;
    public final boolean isFullscreen;
    public final kotlin.jvm.functions.Function0 onToggleFullscreen;
    public final Modifier modifier;
    public final kotlin.jvm.functions.Function0 onNavigate;
    public final boolean hostActive;
    public final int changed;
    /**
     * defaults is handed back unchanged as the last argument, while changed alone gets bit 1
     * added.
     */
    public final int defaults;

    public VideoPlayerRestart(PlaybackViewModel state, boolean isFullscreen, kotlin.jvm.functions.Function0 onToggleFullscreen, Modifier modifier,
            kotlin.jvm.functions.Function0 onNavigate, boolean hostActive, int changed, int defaults) {
        this.state = state;
        this.isFullscreen = isFullscreen;
        this.onToggleFullscreen = onToggleFullscreen;
        this.modifier = modifier;
        this.onNavigate = onNavigate;
        this.hostActive = hostActive;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Arguments follow the stored fields: view model, fullscreen flag and toggle, modifier,
        // navigation callback, hostActive, then composer, flags and defaults; changed 8 goes on as
        // 9.
        PlayerUi.VideoPlayer(state, isFullscreen, onToggleFullscreen, modifier, onNavigate, hostActive, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Installs gesture detection on a pointer input scope. Each invoke builds a fresh
 * ProgressSyncCoroutine from the captured state holder, view model, playback position, two
 * launcher states and counter, and hands it to TvIcons.detectGestures. A suspended call returns
 * the COROUTINE_SUSPENDED marker to the caller, and a completed one returns Unit.
 */
package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.holder.StateHolder;
import app.holder2.StateHolderImpl;
import app.ui.TvIcons;
import app.lang.Unit;
import app.pointer.ThumbnailCache;
import androidx.compose.runtime.MutableState;
import app.state.PlaybackCounter;

/**
 * The constructor stores its six values unchanged; each one is passed on to the coroutine in the
 * same order on every invocation.
 */
public final class GestureInputHandler implements PointerInputEventHandler {
    public final PlaybackViewModel config;
    public final PlaybackCounter scrollCallback;
    public final StateHolder stateHolder;
    public final MutableState primaryLauncher;
    public final MutableState secondaryLauncher;
    public final PlaybackPosition repository;

    public GestureInputHandler(StateHolderImpl stateHolderImpl, PlaybackViewModel channelScreenState, PlaybackPosition playbackPosition, MutableState primaryLauncher, MutableState secondaryLauncher, PlaybackCounter playbackCounter) {
        this.stateHolder = stateHolderImpl;
        this.config = channelScreenState;
        this.repository = playbackPosition;
        this.primaryLauncher = primaryLauncher;
        this.secondaryLauncher = secondaryLauncher;
        this.scrollCallback = playbackCounter;
    }

    @Override
    public final Object invoke(ThumbnailCache thumbnailCache, Continuation continuation) {
        // The trailing null is passed to ProgressSyncCoroutine's last constructor parameter; the
        // real continuation goes to detectGestures itself.
        Object result = TvIcons.detectGestures(thumbnailCache, new ProgressSyncCoroutine(this.stateHolder, this.config, this.repository, this.primaryLauncher, this.secondaryLauncher, this.scrollCallback, null), continuation);
        // Passing the suspension marker through lets the caller resume later. Any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.Catalog;
import app.core.Channel;
import app.core.ReadyState;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Watch" on a programme of the guide: closes the detail and plays its channel, with the guide's
 * channels as the list to zap through.
 */
public final class WatchAction implements Function0<Unit> {
    public final PlaybackViewModel state;
    public final Channel channel;
    public final MutableState selected;
    public final State uiState;
    public final int kind;

    public WatchAction(PlaybackViewModel state, Channel channel, MutableState selected, State uiState, int kind) {
        this.state = state;
        this.channel = channel;
        this.selected = selected;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        Object ui = uiState.getValue();
        List channels = ui instanceof ReadyState
                ? ((Catalog) ((ReadyState) ui).value).collectTracks()
                : Collections.singletonList(channel);
        selected.setValue(null);
        state.selectChannel(channel, channels);
        return Unit.INSTANCE;
    }
}

/*
 * Reads the Compose state on every call and derives a value from it according to kind. Kinds 0, 2
 * and 3 return the current channel's id, or null. Kind 1 reports a radio channel that is not IDLE.
 * Kinds 4 and 5 return a new t1.b_2 around the stored long. Kinds 6 to 9 return the float, and
 * kind 10 and above test whether it is positive.
 */
package app.settings;

import app.core.Channel;
import app.core.MediaType;
import app.core.PlaybackState2;
import app.core.PlaybackStatus;

public final class StateSelector implements nb.a_2 {
    public final int kind;
    public final androidx.compose.runtime.State state;

    public StateSelector(androidx.compose.runtime.State composeState, int i) {
        this.kind = i;
        this.state = composeState;
    }

    @Override
    public final Object c() {
        String id2;
        float playbackSpeed;
        switch (this.kind) {
            case 0:
                // A null channel yields a null id rather than an exception.
                Channel currentChannel = ((PlaybackState2) this.state.getValue()).channel;
                id2 = currentChannel != null ? currentChannel.id : null;
                return id2;
            case 1:
                PlaybackState2 controllableState = (PlaybackState2) this.state.getValue();
                Channel currentChannel2 = controllableState.channel;
                MediaType kind2 = currentChannel2 != null ? currentChannel2.kind : null;
                // A null channel gives a null kind, so the result is false; a RADIO channel with
                // status IDLE is also false.
                return kind2 == MediaType.RADIO && controllableState.status != PlaybackStatus.IDLE;
            case 2:
                Channel currentChannel3 = ((PlaybackState2) this.state.getValue()).channel;
                id2 = currentChannel3 != null ? currentChannel3.id : null;
                return id2;
            case 3:
                Channel currentChannel4 = ((PlaybackState2) this.state.getValue()).channel;
                id2 = currentChannel4 != null ? currentChannel4.id : null;
                return id2;
            case 4:
                // The state must hold a t1.b_2, or the cast throws ClassCastException.
                long selected = ((t1.b_2) this.state.getValue()).a;
                return new t1.b_2(selected);
            case 5:
                p.m_2 defaultValue = q0.f0_2.a;
                selected = ((t1.b_2) this.state.getValue()).a;
                return new t1.b_2(selected);
            case 6:
                // The value may be any Number; it is read as a float and returned boxed.
                playbackSpeed = ((Number) this.state.getValue()).floatValue();
                return playbackSpeed;
            case 7:
                playbackSpeed = ((Number) this.state.getValue()).floatValue();
                return playbackSpeed;
            case 8:
                playbackSpeed = ((Number) this.state.getValue()).floatValue();
                return playbackSpeed;
            case 9:
                playbackSpeed = ((Number) this.state.getValue()).floatValue();
                return playbackSpeed;
            case 10:
                // Zero and negative values give false; for example, 0.0 gives false and 0.5 gives
                // true.
                return ((Number) this.state.getValue()).floatValue() > 0.0f;
            default:
                return ((Number) this.state.getValue()).floatValue() > 0.0f;
        }
    }
}

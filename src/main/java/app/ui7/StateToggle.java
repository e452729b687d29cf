package app.ui7;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument actions of the player on one state: kind 0 runs the callback the state holds (the
 * latest fullscreen toggle), kind 1 flips a Boolean state and kind 2 sets it to false.
 */
public final class StateToggle implements nb.a_2 {
    public final State state;
    public final int kind;

    public StateToggle(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        switch (kind) {
            case 0:
                ((Function0) state.getValue()).invoke();
                break;
            case 1:
                ((MutableState) state).setValue(!(Boolean) state.getValue());
                break;
            default:
                ((MutableState) state).setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}

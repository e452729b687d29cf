package app.carretera;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * A click that changes a Boolean state and counts the interaction: kind 0 clears the state (the
 * hub's retry after a failed load), kind 1 flips it (the player's controls on a tap). Either way
 * the counter goes up by one, so effects keyed on it start again.
 */
public final class ToggleAction implements nb.a_2 {
    public final MutableState state;
    public final MutableIntState counter;
    public final int kind;

    public ToggleAction(MutableState state, MutableIntState counter, int kind) {
        this.state = state;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (kind == 0) {
            state.setValue(Boolean.FALSE);
        } else {
            state.setValue(!(Boolean) state.getValue());
        }
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}

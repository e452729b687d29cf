package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Cancel" in the delete-account confirmation: kind 11 sets the delete step back to 0, which closes it. */
public final class StateUpdateLambda implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        state.setValue(0);
        return Unit.INSTANCE;
    }
}

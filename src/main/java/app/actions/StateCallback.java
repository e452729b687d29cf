package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks over one state; the kind picks the action. Kinds 7-10 are the dismiss buttons of the
 * install dialogs (app.content.ScreenContent kinds 4-1): they mark the dialog dismissed.
 */
public final class StateCallback implements Function0<Object> {
    public final MutableState state;
    public final int kind;

    public StateCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        switch (kind) {
            case 7:
            case 8:
            case 9:
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no state callback of kind " + kind);
        }
    }
}

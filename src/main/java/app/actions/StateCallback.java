package app.actions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks over one state; the kind picks the action. Kinds 7-10 are the dismiss buttons of the
 * install dialogs (app.content.ScreenContent kinds 4-1): they mark the dialog dismissed. Kinds 26 and 29 are the
 * Cancel buttons of the account screen's activate and delete dialogs (ScreenContent kinds 5 and 6).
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
            case 26:
                // The account screen's activate dialog: Cancel closes it (ScreenContent kind 5).
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 29:
                // The account screen's delete dialog: Cancel goes back to no step (ScreenContent kind 6).
                state.setValue(0);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no state callback of kind " + kind);
        }
    }
}

/*
 * Zero-argument action that reads or writes one captured MutableState, with kind choosing the
 * operation. Most kinds store a fixed Boolean, and kinds 8 through 12 store an ActionType. A few
 * kinds run, return, clear or rewrite the state's current value instead. The state must hold the
 * type that the chosen kind casts to, or the cast throws ClassCastException.
 */
package app.ui7;

import app.settings.ActionType;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    
    public StateSetterAction(MutableState $ts, int $captures) {
        kind = $captures;
        state = $ts;
    }
    
    public final int kind;
    public final MutableState state;
    
    @Override
    public final Object invoke() {
        Unit r = Unit.INSTANCE;
        switch (kind) {
            // Reads the stored Function0 at call time and runs it, so the function invoked is
            // whichever one the state holds at that moment.
            case 0:
                ((Function0)state.getValue()).invoke();
                return r;
            case 1:
                state.setValue(Boolean.TRUE);
                return r;
            case 2:
                state.setValue(Boolean.FALSE);
                return r;
            case 3:
                state.setValue(Boolean.FALSE);
                return r;
            case 4:
                state.setValue(Boolean.TRUE);
                return r;
            case 5:
                state.setValue(Boolean.FALSE);
                return r;
            case 6:
                state.setValue(Boolean.TRUE);
                return r;
            case 7:
                state.setValue(Boolean.FALSE);
                return r;
            // Kinds 8, 10, 11 and 12 all store ActionType.STATE; only kind 9 stores DELETE_SURE.
            case 8:
                state.setValue(ActionType.STATE);
                return r;
            case 9:
                state.setValue(ActionType.DELETE_SURE);
                return r;
            case 10:
                state.setValue(ActionType.STATE);
                return r;
            case 11:
                state.setValue(ActionType.STATE);
                return r;
            case 12:
                state.setValue(ActionType.STATE);
                return r;
            case 13:
                state.setValue(Boolean.TRUE);
                return r;
            case 14:
                state.setValue(Boolean.TRUE);
                return r;
            case 15:
                state.setValue(Boolean.FALSE);
                return r;
            // This is the only kind that returns something other than Unit: the state's current
            // value, cast to kotlin.Pair.
            case 16:
                return (kotlin.Pair) state.getValue();
            case 17:
                state.setValue(Boolean.FALSE);
                return r;
            case 18:
                state.setValue(Boolean.TRUE);
                return r;
            // Clears the state to null, so anything reading this state must accept null.
            case 19:
                state.setValue(null);
                return r;
            // Replaces the state's String with the result of wb.m_2.l0 called with 1 and that
            // String.
            case 20:
                state.setValue(wb.m_2.l0(1, (String)state.getValue()));
                return r;
            // Stores the empty string rather than null, unlike kind 19.
            case 21:
                state.setValue("");
                return r;
            case 22:
                state.setValue(Boolean.FALSE);
                return r;
            case 23:
                state.setValue(Boolean.TRUE);
                return r;
            case 24:
                state.setValue(Boolean.FALSE);
                return r;
            case 25:
                state.setValue(Boolean.FALSE);
                return r;
            case 26:
                state.setValue(Boolean.TRUE);
                return r;
            case 27:
                state.setValue(Boolean.TRUE);
                return r;
            case 28:
                state.setValue(Boolean.TRUE);
                return r;
            // Any kind above 28 or below 0 reaches this branch and stores TRUE.
            default:
                state.setValue(Boolean.TRUE);
                return r;
        }
        
    }
    
}

/*
 * Binds one Compose MutableState to a selector fixed at construction. invoke either reads that
 * state or writes a fixed value into it. Read cases return the stored value, or the ItemProvider
 * made by a factory held in the state, or just run that factory. Some of them refuse a null value.
 * Write cases store TRUE, FALSE, null, an AuthMode, 1 or 0 and return Unit. Selector 0 always
 * throws IllegalStateException naming the selector.
 */
package app.dispatch;

import app.ui.ItemProvider;
import app.ui7.AuthMode;
import app.util.Preconditions;

import app.json.UnknownJsonError;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Reads or updates a state holder, chosen by selector
public final class StateAccessor implements Function0 {
    public final int selector;
    /**
     * The only state the cases touch. Every case from 1 on except case 2 dereferences it, so a
     * null here makes them throw NullPointerException.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateAccessor(androidx.compose.runtime.MutableState state, int selector) {
        this.selector = selector; this.state = state;
    }

    @Override
    public Object invoke() {
        Object obj; switch (selector) {
            case 0: throw new IllegalStateException("kind " + this.selector + " waits in StateAccessorPendingCases.java.txt");
            // ItemProvider.
            case 1: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Function0 factory = (Function0) b; obj = (ItemProvider) factory.invoke(); break; }
            // Unlike the other cases, this one checks for a null state and then returns null. A
            // non-null value must be a List, or the cast throws ClassCastException.
            case 2: { androidx.compose.runtime.State state = this.state; obj = state != null ? (List)state.getValue() : null; break; }
            // Returns the stored Boolean. Unboxing it through booleanValue throws
            // NullPointerException when the state holds null, so this case also acts as a null
            // check.
            case 3: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Boolean value = (Boolean) b; boolean flag = value.booleanValue(); obj = value; break; }
            // Cases 4 to 11, 15, 16, 18 and 24 all set the state to TRUE and return Unit; they
            // differ only by selector.
            case 4: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 5: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 6: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 7: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 8: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 9: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 10: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 11: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            // Cases 12, 13 and 19 return the stored value but require it to be non-null. On null
            // they call Preconditions.fail and then throw UnknownJsonError.
            case 12: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Object value = b; boolean flag = value != null; if (!flag) { Preconditions.fail("Required value was null."); throw new UnknownJsonError(); } obj = value; break; }
            case 13: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Object value = b; boolean flag = value != null; if (!flag) { Preconditions.fail("Required value was null."); throw new UnknownJsonError(); } obj = value; break; }
            // The state must hold a Function0. It is run for its effect and its result is dropped,
            // unlike case 1, which returns the ItemProvider the factory builds.
            case 14: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Function0 factory = (Function0) b; factory.invoke(); obj = Unit.INSTANCE; break; }
            case 15: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 16: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            // Cases 17 and 27 clear the state to null.
            case 17: { androidx.compose.runtime.MutableState state = this.state; state.setValue(null); obj = Unit.INSTANCE; break; }
            case 18: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 19: { androidx.compose.runtime.MutableState state = this.state; Object b = state.getValue(); Object value = b; boolean flag = value != null; if (!flag) { Preconditions.fail("Required value was null."); throw new UnknownJsonError(); } obj = value; break; }
            // Cases 20 to 22 store AuthMode.ACCESS; case 23 stores AuthMode.RECOVERY.
            case 20: { androidx.compose.runtime.MutableState state = this.state; AuthMode bValue = AuthMode.ACCESS; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 21: { androidx.compose.runtime.MutableState state = this.state; AuthMode bValue = AuthMode.ACCESS; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 22: { androidx.compose.runtime.MutableState state = this.state; AuthMode bValue = AuthMode.ACCESS; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 23: { androidx.compose.runtime.MutableState state = this.state; AuthMode bValue = AuthMode.RECOVERY; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 24: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.TRUE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            // Case 25 writes 1 and the default writes 0, so two accessors on one state can switch
            // it between those integers. Cases 26 and 28 store FALSE.
            case 25: { androidx.compose.runtime.MutableState state = this.state; Object b = Integer.valueOf(1); state.setValue(b); obj = Unit.INSTANCE; break; }
            case 26: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.FALSE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            case 27: { androidx.compose.runtime.MutableState state = this.state; state.setValue(null); obj = Unit.INSTANCE; break; }
            case 28: { androidx.compose.runtime.MutableState state = this.state; Boolean bValue = Boolean.FALSE; state.setValue(bValue); obj = Unit.INSTANCE; break; }
            // Every selector above 28 or below 0 lands here.
            default: { androidx.compose.runtime.MutableState state = this.state; Object b = Integer.valueOf(0); state.setValue(b); obj = Unit.INSTANCE; break; }
        }
        return obj;
    }
}

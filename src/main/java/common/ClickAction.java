package common;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button's click. Kind 5 (the Bellebex page's back button): the page state goes back to none
 * (null), then the callback runs.
 */
public final class ClickAction implements nb.a_2<Object> {
    public final Function0 callback;
    public final MutableState state;
    public final int kind;

    public ClickAction(Function0 callback, MutableState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        if (kind != 5) {
            throw new IllegalStateException("ClickAction kind " + kind);
        }
        state.setValue(null);
        callback.invoke();
        return Unit.INSTANCE;
    }
}

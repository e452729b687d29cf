package app.carretera;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

/**
 * Adds one to a counter that effects are keyed on (the hub's reload, a page's close request, a
 * guide retry, a player seek). Every kind does the same; the kind only tells the call sites apart.
 */
public final class IncrementAction implements nb.a_2 {
    public final MutableIntState counter;
    public final int kind;

    public IncrementAction(MutableIntState counter, int kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object c() {
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}

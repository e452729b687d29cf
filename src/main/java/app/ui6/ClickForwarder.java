package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handed on to another callback (kind 4: the player's double tap to its fullscreen toggle). */
public final class ClickForwarder implements nb.a_2 {
    public final Function0 target;
    public final int kind;

    public ClickForwarder(Function0 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object c() {
        target.invoke();
        return Unit.INSTANCE;
    }
}

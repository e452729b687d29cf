package app.ui7;

import app.core.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Binds a Channel to a one-argument callback so it can be handed on as a no-argument action.
 * invoke, and c which forwards to it, call callback with value and return Unit. Every kind takes
 * the same path, so kind does not change the behaviour.
 */
public final class InvokeCallback implements nb.a_2 {
    public final int kind;
    public final Function1 callback;
    public final Channel value;

    public InvokeCallback(Function1 callback, Channel value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    /** nb.a_2's name for invoke (StreamCardItem hands these to TvScreens.channelCard as nb.a_2). */
    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                callback.invoke(value);
                return unit;
            case 1:
                callback.invoke(value);
                return unit;
            case 2:
                callback.invoke(value);
                return unit;
            default:
                callback.invoke(value);
                return unit;
        }
    }
}

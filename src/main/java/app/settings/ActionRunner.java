/*
 * Adapts a one-argument callback into a no-argument action. Invoking it passes the stored Channel
 * to the callback and returns Unit, so it can go wherever a Function0 is expected.
 */
package app.settings;

import app.core.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ya.Unit;

/* Passes the held channel to the callback. */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Channel value;

    /**
     * The first argument becomes the callback and the second becomes the channel passed to it,
     * whatever the parameter names say.
     */
    public ActionRunner(Function1 value, Channel onMarkWatched, int kind) {
        this.kind = kind;
        this.callback = value;
        this.value = onMarkWatched;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.value);
                return Unit.INSTANCE;
            }
        }
    }
}

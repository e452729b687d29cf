/*
 * Keeps the arguments of one composed Carretera notice so its scope can redraw it: invoke ignores
 * its second argument and calls CarreteraScreenKt.CarreteraNotice again with the captured message,
 * both actions, the changed flags and the defaults mask.
 */
package callbacks;

import app.carretera.CarreteraScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of composables that take a text and actions; kind 1 re-runs the Carretera notice with its
 * message, actions, changed flags and defaults.
 */
@SuppressWarnings("rawtypes")
public final class RestartLambda implements Function2 {
    public final String message;
    public final Function0 onAction;
    public final Function0 onSecondary;
    public final int changed;
    public final int defaults;
    public final int kind;

    public RestartLambda(String message, Function0 onAction, Function0 onSecondary, int changed, int defaults, int kind) {
        this.message = message;
        this.onAction = onAction;
        this.onSecondary = onSecondary;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 1 has a body; any other tag throws rather than silently drawing nothing.
        if (kind != 1) throw new IllegalStateException("no restart lambda of kind " + kind);
        // Setting bit 0 of changed marks the call as forced, so the notice runs even when its
        // arguments compare unchanged.
        CarreteraScreenKt.CarreteraNotice(message, onAction, onSecondary, app.state.Composer.of(composer), b1.b_2.E(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

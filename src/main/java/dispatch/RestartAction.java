package dispatch;

import androidx.compose.ui.Modifier;
import app.carretera.CarreteraScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of whole screens; kind 10 re-runs the Carretera screen with its close action, modifier and the
 * changed flags it had.
 */
@SuppressWarnings("rawtypes")
public final class RestartAction implements Function2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public RestartAction(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 10) throw new IllegalStateException("no restart action of kind " + kind);
        CarreteraScreenKt.CarreteraScreen((Function0) first, (Modifier) second, app.state.Composer.of(composer), b1.b_2.E(changed | 1));
        return Unit.INSTANCE;
    }
}

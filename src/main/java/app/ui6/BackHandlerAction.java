package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The system back button's action on the official page (kind 0): the page's own back handling. */
public final class BackHandlerAction implements Function0<Unit> {
    private final Function0 onBack;

    public BackHandlerAction(Function0 onBack, int kind) {
        this.onBack = onBack;
    }

    @Override
    public Unit invoke() {
        onBack.invoke();
        return Unit.INSTANCE;
    }
}

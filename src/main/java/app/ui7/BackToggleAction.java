package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The back handler of the phone shell's fullscreen: leaves it through the orientation toggle. */
public final class BackToggleAction implements Function0<Unit> {
    public final Function0 toggle;

    public BackToggleAction(Function0 toggle) {
        this.toggle = toggle;
    }

    @Override
    public Unit invoke() {
        toggle.invoke();
        return Unit.INSTANCE;
    }
}

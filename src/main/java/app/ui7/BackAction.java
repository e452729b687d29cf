package app.ui7;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The back button of the player controls. Where leaving needs a confirmation (the player shown as
 * the host's own screen), it opens the leave dialog; otherwise it leaves at once.
 */
public final class BackAction implements Function0<Unit> {
    public final boolean confirm;
    public final Function0 onLeave;
    public final MutableState dialogShown;

    public BackAction(boolean confirm, Function0 onLeave, MutableState dialogShown) {
        this.confirm = confirm;
        this.onLeave = onLeave;
        this.dialogShown = dialogShown;
    }

    @Override
    public Unit invoke() {
        if (confirm) {
            dialogShown.setValue(Boolean.TRUE);
        } else {
            onLeave.invoke();
        }
        return Unit.INSTANCE;
    }
}

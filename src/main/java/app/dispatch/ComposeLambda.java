package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.PlayerWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies merged into one class and chosen by kind. Kind 15 is the dismiss button of the
 * player's leave dialog (the held value is the dialog's shown state).
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final int kind;

    public ComposeLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PlayerWidgets.ExitDismissButton((MutableState) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.PlayerWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies merged into one class and chosen by kind. Kind 15 is the dismiss button of the
 * player's leave dialog (the held value is the dialog's shown state). Kind 18 is the leading icon of a
 * catalog in the catalog menu: a check mark when it is the catalog shown (first: the entry, second: the
 * current catalog).
 */
public final class ComposeLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final Object second;
    public final int kind;

    public ComposeLambda(Object value, int kind) {
        this.value = value;
        this.second = null;
        this.kind = kind;
    }

    public ComposeLambda(int kind, Object first, Object second) {
        this.value = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 18) {
                if (java.util.Objects.equals(value, second)) {
                    x0.w1_2.a(app.ui7.UiIcons.INSTANCE.getCheck(), null, null, 0L, composer, 48, 12);
                }
            } else {
                PlayerWidgets.ExitDismissButton((MutableState) value, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

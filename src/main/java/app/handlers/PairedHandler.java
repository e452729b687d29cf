package app.handlers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import app.widgets.PlayerWidgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks of the player holding two values. Kind 19 is the confirm button of the
 * leave dialog (first: the leave action, second: the dialog's shown state). Kind 20 is the start of
 * a volume or brightness swipe (first: the shown adjustment, second: its level): it records which
 * adjustment is shown and at what level.
 */
public final class PairedHandler implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object a, Object b) {
        if (kind == 19) {
            Composer composer = (Composer) a;
            if (composer.shouldExecute(((Integer) b & 3) != 2, (Integer) b & 1)) {
                PlayerWidgets.ExitConfirmButton((Function0) first, (MutableState) second, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            ((MutableState) first).setValue(a);
            ((MutableFloatState) second).setFloatValue((Float) b);
        }
        return Unit.INSTANCE;
    }
}

package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the install dialogs: when Compose recomposes a dialog's scope, it calls the dialog again
 * with the flags it had (kinds 0 and 1 the edition dialog, 2 the self-update dialog).
 */
@SuppressWarnings("rawtypes")
public final class AccountChangedEvent implements Function2 {
    public final AppDialogs dialogs;
    public final int flags;
    public final int kind;

    public AccountChangedEvent(AppDialogs dialogs, int flags, int kind) {
        this.dialogs = dialogs;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = b1.b_2.E(this.flags | 1);
        if (kind == 2) {
            dialogs.dialogContent(flags, b1.u.of(composer));
        } else {
            dialogs.localizedContent(flags, b1.u.of(composer));
        }
        return Unit.INSTANCE;
    }
}

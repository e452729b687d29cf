package app.ui7;

import androidx.compose.runtime.MutableState;
import app.ui6.UrlOpener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes a dialog. With a state (the IPTV remove confirmation) it clears that state; without one
 * (the official page shown over the phone screen) it clears the pending page.
 */
public final class DismissAction implements Function0<Unit> {
    public final MutableState state;
    public final int kind;

    public DismissAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public DismissAction(int kind) {
        this(null, kind);
    }

    @Override
    public Unit invoke() {
        if (state != null) {
            state.setValue(null);
        } else {
            UrlOpener.PENDING_PAGE.setValue(null);
        }
        return Unit.INSTANCE;
    }
}

package app.settings;

import androidx.compose.runtime.MutableState;
import app.premium.SyncManager;
import app.ui7.AccessCodeSubmitKt;
import app.ui7.AuthMode;
import kotlinx.coroutines.CoroutineScope;

/**
 * The TV access-code page's enter action (AccountCodeEnterContent): while enabled it marks the page busy and hands the
 * typed code to the phone's submit (AccessCodeSubmitKt.submitAccessCode, SyncManager.verifyCode), which clears busy,
 * sets the refusal's message into the error holder, and closes the page (onDone) once the code is taken.
 */
public final class AccountCodeSubmitAction implements nb.a_2 {
    private final MutableState code;
    private final MutableState error;
    private final MutableState busy;
    private final SyncManager syncManager;
    private final nb.a_2 onDone;
    private final CoroutineScope scope;
    private final boolean enabled;

    public AccountCodeSubmitAction(MutableState code, MutableState error, MutableState busy, SyncManager syncManager, nb.a_2 onDone,
            CoroutineScope scope, boolean enabled) {
        this.code = code;
        this.error = error;
        this.busy = busy;
        this.syncManager = syncManager;
        this.onDone = onDone;
        this.scope = scope;
        this.enabled = enabled;
    }

    @Override
    public Object c() {
        if (enabled) {
            busy.setValue(Boolean.TRUE);
            AccessCodeSubmitKt.submitAccessCode(scope, AuthMode.ACCESS, syncManager, onDone, code, busy, error);
        }
        return kotlin.Unit.INSTANCE;
    }
}

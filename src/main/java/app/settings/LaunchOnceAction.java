/*
 * Starts an account verification at most once per shown flag. The first call sets shown to true
 * and launches an AccountVerifyContinuation on the coroutine scope with the live flag, the
 * SyncManager, the dismiss callback and the message, shown and status states. Later calls find
 * shown already true and do nothing until something sets it back to false.
 */
package app.settings;

import app.account.AccountVerifyContinuation;
import app.premium.SyncManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnceAction implements Function0 {
    /**
     * isLive is only forwarded to the continuation.
     */
    public final boolean isLive;
    public final SyncManager result;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState shown;
    public final androidx.compose.runtime.MutableState message;
    public final Function0 onDismiss;
    public final androidx.compose.runtime.MutableState status;

    public LaunchOnceAction(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, SyncManager syncManager, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z) {
        this.scope = coroutineScope;
        this.shown = mutableState;
        this.isLive = z;
        this.result = syncManager;
        this.onDismiss = function0;
        this.message = mutableState2;
        this.status = mutableState3;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.shown;
        // only the first invocation starts the verification
        if (!(Boolean) mutableState.getValue()) {
            mutableState.setValue(Boolean.TRUE);
            // The continuation receives the same shown state object that guards this launch.
            AccountVerifyContinuation accountVerifyContinuation = new AccountVerifyContinuation(this.isLive, this.result, this.onDismiss, this.message, mutableState, this.status, null, 1);
            zb.a0_2.u(this.scope, null, accountVerifyContinuation, 3);
        }
        return Unit.INSTANCE;
    }
}

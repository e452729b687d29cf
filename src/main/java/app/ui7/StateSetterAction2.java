/*
 * On c(), updates a shared MutableState and then hands a PremiumLambda built for the SyncManager
 * to zb.a0_2.u with the stored scope. Kind 0 sets the state to false and builds the lambda with 2;
 * any other kind sets ActionType.STATE and builds it with 4.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import app.premium.PremiumLambda;
import app.premium.SyncManager;
import app.settings.ActionType;

public final class StateSetterAction2 implements nb.a_2 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final MutableState state;

    public final SyncManager syncManager;
    public final int kind;

    public StateSetterAction2(kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState, SyncManager syncManager, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.syncManager = syncManager;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0: {
                // The state is written before the PremiumLambda is handed off, so the new value is
                // already set when that work begins.
                this.state.setValue(Boolean.FALSE);
                zb.a0_2.u(this.scope, null, new PremiumLambda(this.syncManager, null, 2), 3);
                break;
            }
            default: {
                this.state.setValue(ActionType.STATE);
                zb.a0_2.u(this.scope, null, new PremiumLambda(this.syncManager, null, 4), 3);
                break;
            }
        }
        return ya.x_2.a;
    }
}

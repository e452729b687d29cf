/*
 * Zero-argument handlers that update a MutableState and then launch a DeleteAccountCoroutine in
 * the given CoroutineScope, handing it the SyncManager and resultState. Variant 0 puts the launch
 * behind a confirmation step held in state, and any other variant launches at once.
 */
package app.ui7;

import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import app.lang.Unit;
import app.premium.SyncManager;
import app.settings.ActionType;
import androidx.compose.runtime.MutableState;

public final class ToggleStateLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState state;
    public final SyncManager syncManager;
    public final MutableState resultState;

    public ToggleStateLambda(CoroutineScope coroutineScope, MutableState mutableState, SyncManager syncManager, MutableState mutableState2, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.syncManager = syncManager;
        this.resultState = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    MutableState state = this.state;
                    // the first press only arms the confirmation
                    if (((Number) state.getValue()).intValue() == 1) {
                        state.setValue(2);
                    } else {
                        state.setValue(0);
                        DeleteAccountCoroutine coroutine = new DeleteAccountCoroutine(syncManager, resultState, null, 0);
                        CoroutineBuilders.launch(scope, null, coroutine, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ActionType actionType = ActionType.STATE;
                    // The state is set to ActionType.STATE before launching, so it holds that
                    // value even before the coroutine's first step runs.
                    this.state.setValue(actionType);
                    DeleteAccountCoroutine coroutine = new DeleteAccountCoroutine(syncManager, resultState, null, 1);
                    CoroutineBuilders.launch(scope, null, coroutine, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}

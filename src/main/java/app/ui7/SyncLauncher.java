/*
 * Starts a SyncManager job in the given coroutine scope. Variant 0 launches PremiumLambda tag 1
 * and any other variant launches tag 3. Each call starts a new coroutine and does not wait for it
 * to finish.
 */
package app.ui7;

import app.premium.PremiumLambda;
import app.premium.SyncManager;
import kotlinx.coroutines.CoroutineScope;
import zb.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class SyncLauncher implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final SyncManager syncer;

    public SyncLauncher(CoroutineScope coroutineScope, SyncManager syncManager, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.syncer = syncManager;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // launch returns at once, so invoke completes before the sync does. The
                // coroutine's lifetime follows scope.
                CoroutineUtilsKt.launch(this.scope, null, new PremiumLambda(this.syncer, null, 1), 3);
                return Unit.INSTANCE;
            default:
                CoroutineUtilsKt.launch(this.scope, null, new PremiumLambda(this.syncer, null, 3), 3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument actions on a SyncManager, selected by kind; each invoke runs one lambda and
 * returns Unit. Kinds 0 and 8 launch an AccountLoadLambda in the manager's scope, and 1 and 9 call
 * launchSync. Kinds 2, 4 and 6 call resetState, and 3 resets and then syncs. Kinds 5, 7, 10 and
 * any other kind call scheduleSync.
 */
package app.ui7;

import app.premium.AccountLoadLambda;
import app.premium.SyncManager;
import coroutines.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import lang.Unit;

public final class PlaybackActions implements Function0 {
    public final int kind;
    public final SyncManager viewModel;

    private final Object invoke$lambda$0() {
        SyncManager syncManager = this.viewModel;
        // Only starts the coroutine in syncManager.scope and returns at once; this action does not
        // wait for the account load.
        CoroutineUtilsKt.launch(syncManager.scope, null, new AccountLoadLambda(syncManager, true, null), 3);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$1() {
        SyncManager.launchSync(this.viewModel);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$2() {
        this.viewModel.resetState();
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$3() {
        SyncManager syncManager = this.viewModel;
        // Reset comes first, so the sync launched next starts from the cleared state.
        syncManager.resetState();
        SyncManager.launchSync(syncManager);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$4() {
        this.viewModel.resetState();
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$5() {
        this.viewModel.scheduleSync();
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$6() {
        this.viewModel.resetState();
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$7() {
        this.viewModel.scheduleSync();
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$8() {
        SyncManager syncManager = this.viewModel;
        CoroutineUtilsKt.launch(syncManager.scope, null, new AccountLoadLambda(syncManager, true, null), 3);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$9() {
        SyncManager.launchSync(this.viewModel);
        return Unit.INSTANCE;
    }

    private final Object invoke$lambda$10() {
        this.viewModel.scheduleSync();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return invoke$lambda$0();
            case 1:
                return invoke$lambda$1();
            case 2:
                return invoke$lambda$2();
            case 3:
                return invoke$lambda$3();
            case 4:
                return invoke$lambda$4();
            case 5:
                return invoke$lambda$5();
            case 6:
                return invoke$lambda$6();
            case 7:
                return invoke$lambda$7();
            case 8:
                return invoke$lambda$8();
            case 9:
                return invoke$lambda$9();
            // default covers kind 10 and every value outside 0..9, so an unexpected kind schedules
            // a sync rather than throwing.
            default:
                return invoke$lambda$10();
        }
    }

    public PlaybackActions(SyncManager syncManager, int i) {
        this.kind = i;
        this.viewModel = syncManager;
    }
}

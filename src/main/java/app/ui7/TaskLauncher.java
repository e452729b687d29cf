/*
 * Launches one PlayerHolder task in a coroutine scope through TvScreens.launchInScope. The variant
 * picks which MultiCaseLambda tag describes the task.
 */
package app.ui7;

import app.settings.MultiCaseLambda;
import app.settings.TvScreens;
import app.di.PlayerHolder;
import kotlinx.coroutines.CoroutineScope;
import zb.CoroutineUtilsKt;
import kotlin.jvm.functions.Function0;
import ya.Unit;

public final class TaskLauncher implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final PlayerHolder viewModel;

    public TaskLauncher(CoroutineScope coroutineScope, PlayerHolder playerHolder, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.viewModel = playerHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("TaskLauncher case 0 is not built yet");
            case 1:
                throw new UnsupportedOperationException("TaskLauncher case 1 is not built yet");
            case 2:
                // Mapping from variant to tag: 2→17, 3→21, 4→18, 5→16, 6→19, and any other value
                // not listed →20. The tags are not in order, so change the mapping here, not by
                // arithmetic.
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(17));
                return Unit.INSTANCE;
            case 3:
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(21));
                return Unit.INSTANCE;
            case 4:
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(18));
                return Unit.INSTANCE;
            case 5:
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(16));
                return Unit.INSTANCE;
            case 6:
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(19));
                return Unit.INSTANCE;
            default:
                TvScreens.launchInScope(this.scope, this.viewModel, new MultiCaseLambda(20));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Submits an entered code by launching a DualStateLauncher coroutine in the given scope. The
 * launcher gets the PlayerHolder, the code and the two MutableStates. The variant, 0 or 1, is
 * passed through to the launcher unchanged.
 */
package app.ui7;

import ya.Unit;
import kotlin.jvm.functions.Function1;
import ob.Intrinsics;
import zb.CoroutineUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import app.di.PlayerHolder;
import androidx.compose.runtime.MutableState;

public final class CodeSubmitHandler implements Function1 {
    public final int variant;
    public final MutableState cache;
    public final CoroutineScope scope;
    public final MutableState state;
    public final PlayerHolder viewModel;

    public CodeSubmitHandler(CoroutineScope coroutineScope, PlayerHolder playerHolder, MutableState mutableState, MutableState mutableState2, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.viewModel = playerHolder;
        this.state = mutableState;
        this.cache = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // A null code throws here, before anything is launched.
                Intrinsics.checkNotNullParameter(str, "code");
                // Each submission starts its own coroutine. Nothing here cancels an earlier one,
                // so two quick submissions both run and can both write state and cache.
                CoroutineUtilsKt.launch(this.scope, null, new DualStateLauncher(this.viewModel, str, this.state, this.cache, null, 0), 3);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "code");
                CoroutineUtilsKt.launch(this.scope, null, new DualStateLauncher(this.viewModel, str2, this.state, this.cache, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}

// Stand-in (forwarder): invented name of the coroutine builder launch (as zb.a0_2.u: scope, context, block, mask).
package app.concurrent;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class TaskLauncher {
    private TaskLauncher() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return zb.a0_2.u(scope, context, block, mask);
    }
}

package app.settings

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A LaunchedEffect block that the app's Java holds as nb.e_2 (Function2 of scope and continuation): [run] is its
 * body, started on the continuation LaunchedEffect hands in.
 */
abstract class SuspendBlock : nb.e_2<CoroutineScope, Continuation<Unit>, Any?> {
    protected abstract suspend fun run(scope: CoroutineScope)

    override fun k(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run(p1) }
        return block.startCoroutineUninterceptedOrReturn(p2)
    }
}

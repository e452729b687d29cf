/*
 * Adapts a two-argument function into a context-bound continuation. The first invokeSuspend call
 * runs block with receiver and this object as its continuation, and the call that resumes it
 * rethrows a failure or returns the block's result. label moves from 0 to 1 to 2, so a third call
 * throws.
 */
package app.coroutine2

import app.coroutine.Continuation
import app.coroutine.CoroutineContext
import app.coroutine.jvm.ContinuationImpl
import app.functions.Function2
import app.stdlib.ResultKt

/**
 * Continuation bound to a context that runs [block] with [receiver] on its first resume.
 */
class UndispatchedStartContextCoroutine(
    completion: Continuation?,
    context: CoroutineContext?,
    val block: Function2,
    val receiver: Continuation?,
) : ContinuationImpl(completion, context) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultKt.throwOnFailure(result)
                // Passing this as the continuation means a resumed block re-enters invokeSuspend
                // at step 1.
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                ResultKt.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

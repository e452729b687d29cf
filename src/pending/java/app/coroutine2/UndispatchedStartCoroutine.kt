/*
 * Runs the same two-step state machine as the context-bound variant, but without its own context.
 * The first call runs block with receiver and this continuation, the resumed call rethrows a
 * failure or returns the result, and any later call throws because label has passed 1.
 */
package app.coroutine2

import app.coroutine.Continuation
import app.coroutine.jvm.RestrictedContinuationImpl
import app.functions.Function2
import app.stdlib.ResultKt

/**
 * Continuation that runs [block] with [receiver] on its first resume.
 */
class UndispatchedStartCoroutine(
    completion: Continuation?,
    val receiver: Continuation?,
    val block: Function2,
) : RestrictedContinuationImpl(completion) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultKt.throwOnFailure(result)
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

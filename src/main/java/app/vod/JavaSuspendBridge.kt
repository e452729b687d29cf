package app.vod

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Lets this package's Kotlin run its Java suspend lambdas (SuspendLambda subclasses that are a
 * Function2 of scope and continuation, as the compiler would have made them) on a context:
 * kotlinx.coroutines.withContext with the lambda's own invoke as the block. Kotlin picks it only
 * where the block is such a Java lambda rather than a Kotlin suspend block.
 */
suspend fun withContext(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
    kotlinx.coroutines.withContext(context) {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
    }

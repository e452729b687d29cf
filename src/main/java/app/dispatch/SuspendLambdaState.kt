/*
 * Runs the bodies of several suspend lambdas in one class, choosing the body by kind. A caller
 * goes through k, which uses h to build a fresh instance with the same kind and receiver and then
 * runs o on that instance. o reads state as its resume label, sets the label before each
 * suspension point, and returns either the suspended marker or the unit value. Kind 10 collects a
 * flow built from the player controller's state into a CallbackRouter. Kind 8 writes the current
 * time into a MutableLongState once a second until cancelled.
 */
package app.dispatch

import app.coroutine.CallbackRouter
import app.playback.PlayerController
import app.ui7.PlaybackViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import player.ControllerFlow

/**
 * Bodies of several suspend lambdas, selected by [kind].
 * [state] is the resume label, except for kinds 0 and 25 where it holds the item index to apply.
 */
// eb.i_2's Java invokeSuspend(Object) hands on to o(); Kotlin does not count it as the implementation of the
// base's invokeSuspend(Result), so that error alone is suppressed here.
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SuspendLambdaState private constructor(
    arity: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
    @JvmField val kind: Int,
    @JvmField var `$this`: Any?,
    @JvmField var state: Int
) : eb.i_2(arity, completion), nb.e_2<Any?, Any?, Any?> {

    /**
     * Builds a kind 19 lambda with no receiver yet; h later fills $this from the value passed to
     * it.
     */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<Any?>?) : this(arity, completion, 19, null, 0)

    /**
     * Keeps the given receiver and kind, with arity 2, starting at label 0.
     */
    constructor(`$this`: Any?, completion: kotlin.coroutines.Continuation<Any?>?, kind: Int) : this(2, completion, kind, `$this`, 0)

    /**
     * Stores the block as the receiver of a kind 12 lambda, so h can hand the block on to the next
     * instance.
     */
    constructor(block: nb.c_2<*, *>, completion: kotlin.coroutines.Continuation<Any?>?) : this(2, completion, 12, block as eb.i_2, 0)


    /**
     * Makes the instance that actually runs. Every call yields a new object at label 0, so one
     * started body never shares its label with another; kinds outside 1..24 throw here.
     */
    override fun h(completion: kotlin.coroutines.Continuation<Any?>?, value: Any?): kotlin.coroutines.Continuation<Any?> {
        return when (kind) {
            12 -> SuspendLambdaState(`$this` as nb.c_2<*, *>, completion)
            19 -> {
                val next = SuspendLambdaState(2, completion)
                next.`$this` = value
                next
            }
            in 1..24 -> SuspendLambdaState(`$this`, completion, kind)
            else -> throw UnsupportedOperationException("SuspendLambdaState kind $kind waits in SuspendLambdaStatePendingKinds.kt.txt")
        }
    }

    override fun k(p1: Any?, p2: Any?): Any? {
        // o runs on this copy, never on the instance k was called on.
        val next = h(p2 as kotlin.coroutines.Continuation<Any?>?, p1) as SuspendLambdaState
        return when (kind) {
            // For these kinds k returns the suspended marker, whatever o returned.
            8, 16, 18 -> {
                // These bodies loop until cancelled.
                next.o(ya.x_2.a)
                db.a_2.COROUTINE_SUSPENDED
            }
            in 1..24 -> next.o(ya.x_2.a)
            else -> {
                next.o(ya.x_2.a)
                ya.x_2.a
            }
        }
    }

    override fun o(result: Any?): Any? {
        val unit: Any = ya.x_2.a
        val suspended = db.a_2.COROUTINE_SUSPENDED
        when (kind) {
            10 -> {
                val model = `$this` as PlaybackViewModel
                val label = state
                // Label 0 starts the body, label 1 is the resume after collect, and any other
                // label throws.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    val playerState = (model.host.player as PlayerController).state
                    val flow = cc.o0_2.h(ControllerFlow(playerState, 8))
                    val collector = CallbackRouter(9, model)
                    // The label is set before collection starts, so a later resume comes back
                    // through the label 1 branch and returns unit.
                    state = 1
                    // Starts collection directly on this continuation; if it finishes without
                    // suspending, the body falls through to return unit.
                    if (flow::collect.startCoroutineUninterceptedOrReturn(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Kind 8: CurrentTime's ticker, back from SuspendLambdaStatePendingKinds.kt.txt.
            8 -> {
                val label = state
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ya.a_2.e(result)
                } else {
                    ya.a_2.e(result)
                    state = 1
                    // The first wait comes before any write, so a body started at t=0 first writes
                    // at about t=1000 ms and then about every 1000 ms.
                    if (zb.a0_2.i(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Writes the current time once a second.
                while (true) {
                    val time = `$this` as androidx.compose.runtime.MutableLongState
                    val currentTimeMillis = System.currentTimeMillis()
                    time.longValue = currentTimeMillis
                    // The label stays 1 on every pass, so each resume re-enters the loop and
                    // writes again.
                    state = 1
                    if (zb.a0_2.i(1000L, this) === suspended) {
                        return suspended
                    }
                }
            }
            else -> throw UnsupportedOperationException("SuspendLambdaState kind $kind waits in SuspendLambdaStatePendingKinds.kt.txt")
        }
    }
}


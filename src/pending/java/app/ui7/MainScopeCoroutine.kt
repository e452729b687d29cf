/*
 * A restricted suspend lambda run as a two-step state machine: invoke builds a fresh copy through
 * create, which stores the argument in data, then starts invokeSuspend. That makes one delegated
 * call and, if it suspends, returns the resumed value when resumed.
 */
package app.ui7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

// Variant 0 waits via t.e2_2.c, the other variant via t.e2_2.h on the main pass.
class MainScopeCoroutine(arity: Int, completion: Continuation<*>?, val variant: Int) : RestrictedSuspendLambda(arity, completion as Continuation<Any?>?), Function2<g2.l0_2, Continuation<Unit>, Any?> {
    var data: Any? = null
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps variant 0 and maps any other variant to 1, so the same branch runs.
        val ret = MainScopeCoroutine(2, completion, if (variant == 0) 0 else 1)
        ret.data = value
        return ret
    }

    override fun invoke(p1: g2.l0_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as MainScopeCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val scope = data as g2.l0_2?
        if (label != 0) {
            if (label == 1) {
                result.throwOnFailure()
                return result.getOrNull()
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        // Setting label to 1 before the call makes a later resume return its result instead of
        // calling again.
        data = null
        label = 1
        val outcome = if(variant == 0) {
            t.e2_2.c(scope, this, 2)
        } else {
            t.e2_2.h(scope, g2.p_2.Main, this)
        }
        if (outcome == suspended) {
            return suspended
        }
        return outcome
    }
}

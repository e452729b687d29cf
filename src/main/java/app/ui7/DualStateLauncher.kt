package app.ui7

import app.player.PlayerHolder
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class DualStateLauncher(
    val owner: PlayerHolder,
    val key: String,
    val first: b1.f1_2,
    val second: b1.f1_2,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero variant collapses to 1, so only two behaviours exist. The owner, key and
        // both states are carried over unchanged.
        return DualStateLauncher(owner, key, first, second, completion, if (variant == 0) 0 else 1)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DualStateLauncher).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val repository = owner.repository as SettingsRepository
            // The variant passes through as 0 or 1 to select how the transform treats the two
            // states.
            val lambda =                 SearchResultLambda(key,
                    first,
                    second,
                    if (variant == 0) 0 else 1)

            // Label is set before the call, so a later resume only checks for failure and returns
            // Unit.
            label = 1
            if (repository.updateAndSave(lambda, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

package app.ui7

import app.player.PlayerHolder
import app.settings.SettingsTransforms
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SkipSettingsCoroutine(val owner: PlayerHolder, completion: Continuation<*>?, val variant:Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any nonzero variant collapses to 1. Only the owner is carried into the new instance.
        return SkipSettingsCoroutine(owner, completion, if (variant == 0) 0 else 1)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SkipSettingsCoroutine).invokeSuspend(Result.success(Unit))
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
            // Label is set before the call, so resuming skips the update. The repository's result
            // is ignored and Unit is returned.
            label = 1
            // Both variants apply the same settings transform.
            if (repository.updateAndSave(SettingsTransforms::skip, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}

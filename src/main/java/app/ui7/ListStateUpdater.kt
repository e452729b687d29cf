package app.ui7

import app.player.PlayerHolder
import app.update.StationCatalog
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

// Variants 0-3 fall back to an empty list when loading fails; the others keep the current value.
class ListStateUpdater(
    val owner: PlayerHolder,
    completion: Continuation<*>?,
    val variant:Int,) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<b1.x1_2, Continuation<Unit>, Any?> {
    /**
     * At first this holds the receiver from create. Before suspending it is overwritten: null for
     * variants 0-3, and the receiver for the others.
     */
    var result: Any? = null
    var label = 0
    var target:b1.x1_2? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Variants above 4 collapse to 5. Both 4 and 5 take the keep-current-value path.
        val ret = ListStateUpdater(owner, completion, if (variant in 0..4) variant else 5)
        ret.result = value
        return ret
    }

    override fun invoke(p1: b1.x1_2, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ListStateUpdater).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // On resume, this reads back what was stored before suspending. It is null for variants
        // 0-3, which never read it.
        val target = result as b1.x1_2?
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val currentLabel = label
        val holder: b1.x1_2?
        val loaded : Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            holder = this.target
            // A failed refresh is captured as a failure value, not thrown, so the holder is still
            // updated below.
            loaded = try {
                value.throwOnFailure()
                value.getOrNull() as List<*>?
            } catch (e: Throwable) {
                createFailure(e)
            }
        } else {
            value.throwOnFailure()
            holder = target
            loaded = try {
                val station = owner.catalog as StationCatalog
                this.result = if (variant in 0..3) null else target
                this.target = target
                label = 1
                val response = station.refresh(this)
                if (response == suspended) return suspended
                response as List<*>?
            } catch (e: Throwable) {
                createFailure(e)
            }
        }
        if(variant in 0..3)
            holder!!.value = if (loaded is Result.Failure) EmptyList else loaded
        else {
            // This path needs the receiver after a resume, which is why result keeps it for these
            // variants.
            val list = target!!.k.value
            holder!!.value = if (loaded is Result.Failure) list else loaded
        }
            return Unit
    }
}

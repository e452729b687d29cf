package app.ui7

import app.dispatch.IndexedLambda
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Several suspend lambdas share this class; [variant] selects the body that runs.
class LoaderCoroutine(
    val what: Any?,
    var nums: Any?,
    val index: Int,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 means not started, 1 means waiting on the single suspending call of the
     * chosen variant. Any other value is rejected as a resume before invoke.
     */
    var label = 0

    constructor(what: p.c_2?, index: Int, nums: x0.j5_2?, completion: Continuation<*>?) :
        this(what, nums, index, completion, 2)

    constructor(what: z.o_2?, index: Int, completion: Continuation<*>?) :
        this(what, null, index, completion, 3)

    /**
     * A fresh instance is built on each invocation, so every run starts at label 0 with its own
     * state. The casts restate the type each variant expects in what and nums.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> LoaderCoroutine(
                what as z.o_2?,
                nums as List<*>?,
                index,
                completion,
                0
            )

            1 -> LoaderCoroutine(
                what as PlaybackViewModel?,
                nums as String?,
                index,
                completion,
                1
            )

            2 -> LoaderCoroutine(
                what as p.c_2?,
                index,
                nums as x0.j5_2?,
                completion
            )

            else -> LoaderCoroutine(
                what as z.o_2?,
                index,
                completion
            ).also {
                // For the fallback variant, the value handed to create is kept in nums and read
                // later as the receiver scope. The value given to the constructor is discarded
                // here.
                it.nums = value
            }
        }
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return when (variant) {
            // Variant 3 casts the receiver to a different type from the others. Both paths start
            // at label 0 with a placeholder success.
            0, 1, 2 -> (create(p1 as CoroutineScope?, p2) as LoaderCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as t.b1_2?, p2) as LoaderCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume, a failure from the awaited call is rethrown. A success value is
                    // ignored and Unit is returned.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = this.what as z.o_2
                    // nums must be a list of numbers, and index picks one entry. For example, nums
                    // [4, 7] with index 1 yields 7. An index outside the list throws.
                    val index = ((nums as List<*>)[this.index] as Number).toInt()
                    // Label is set before the call, so a later resume enters the label 1 branch
                    // instead of running this setup again.
                    label = 1
                    // The nested lambda uses the three-argument constructor, so it runs as variant
                    // 3 with the owner as what and the picked number as index.
                    if (owner.c(r.t0.Default, LoaderCoroutine(owner, index, null), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // what must be a PlaybackViewModel whose host repository is a
                    // SettingsRepository. Otherwise the cast throws.
                    val repository = (this.what as PlaybackViewModel).host.repository as SettingsRepository
                    val key = this.nums as String
                    label = 1
                    if (repository.updatePreferences(IndexedLambda(key, index, 1), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            2 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animatable = this.what as p.c_2
                    // index is boxed so it can be passed where an object is expected.
                    val integer = Integer(index)
                    val window = (this.nums as x0.j5_2).b
                    label = 1
                    if (p.c_2.b(animatable, integer, window, null, this, 12) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The scope may be null. It is the receiver stored by create.
                    val scope = nums as t.b1_2?
                    val state = what as z.o_2
                    val animateScope = t.q1_2(1, scope, state)
                    val density = (state.f.value as z.k_2).i
                    label = 1
                    if (b0.v0.a(
                            animateScope, index,
                            100, density, this
                        ) == suspended
                    ) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}

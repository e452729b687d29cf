/*
 * Implements a latest-value transform as two cooperating coroutine bodies chosen by mode. The mode
 * 1 body collects sharedFlow.flow with a mode 0 LambdaFlowCollector, which for each upstream value
 * cancels and joins the transform started for the previous value and then launches a mode 0 body
 * of this class for the new one. The mode 0 body calls sharedFlow.transform with action and its
 * value, so a transform still running when a newer value arrives is cancelled.
 */
package app.sharedflow

import app.coroutine.Continuation
import app.coroutine.jvm.SuspendLambda
import app.coroutine2.CoroutineSingletons
import app.coroutinescore.CoroutineScope
import app.coroutine.FlowCollector
import app.functions.Function2
import app.functions.Function3
import app.refs.ObjectRef
import app.stdlib.ResultKt
import app.stdlib.Unit as KUnit

/**
 * Suspend lambda with two bodies picked by [mode]: 0 runs the transform for one value,
 * 1 collects the upstream flow and restarts the transform for every new value.
 */
class SharedFlowCollectLambda : SuspendLambda, Function2 {
    var label = 0
    val mode: Int
    val sharedFlow: ChannelFlowTransformLatest
    val action: FlowCollector
    /**
     * Holds the emitted value in mode 0; in mode 1 it holds the CoroutineScope handed to create,
     * which becomes the scope for the launched transforms.
     */
    var value: Any? = null

    constructor(
        sharedFlow: ChannelFlowTransformLatest,
        action: FlowCollector,
        completion: Continuation?
    ) : super(2, completion) {
        mode = 1
        this.sharedFlow = sharedFlow
        this.action = action
    }

    constructor(
        sharedFlow: ChannelFlowTransformLatest,
        action: FlowCollector,
        value: Any?,
        completion: Continuation?
    ) : super(2, completion) {
        mode = 0
        this.sharedFlow = sharedFlow
        this.action = action
        this.value = value
    }

    /**
     * Mode 0 copies keep their own value and ignore the argument; mode 1 copies take the argument,
     * which is the scope passed by invoke, as their value.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (mode) {
            0 -> {
                val action = this.action
                val current = this.value
                return SharedFlowCollectLambda(sharedFlow, action, current, completion)
            }
            else -> {
                val lambda = SharedFlowCollectLambda(sharedFlow, this.action, completion)
                lambda.value = value
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        return when (mode) {
            0 -> (create(completion, scope) as SharedFlowCollectLambda).invokeSuspend(KUnit.INSTANCE)
            else -> (create(completion, scope) as SharedFlowCollectLambda).invokeSuspend(KUnit.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val transform = sharedFlow.transform
                        val current = this.value
                        label = 1
                        // transform is called as a three-argument function with the downstream
                        // collector, the value and this continuation; label 1 makes a suspended
                        // call resume into step 1.
                        val outcome = (transform as Function3).invoke(action, current, this)
                        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return KUnit.INSTANCE
            }
            else -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val scope = value as CoroutineScope?
                        // holds the job of the transform started for the previous value
                        val previous = ObjectRef(0)
                        val flow = sharedFlow.flow
                        val collector = LambdaFlowCollector(previous, scope, sharedFlow, action, 0)
                        label = 1
                        // The outer body returns only when upstream completes or fails, and a
                        // failed collection is rethrown at step 1.
                        val collected = flow.collect(collector, this)
                        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                        if (collected === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return KUnit.INSTANCE
            }
        }
    }
}

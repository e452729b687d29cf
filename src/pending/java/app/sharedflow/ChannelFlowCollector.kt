/*
 * Forwards each value of one flow into a shared channel, tagged with the flow's index, and yields
 * the thread before returning. emit is a resumable state machine: step 0 sends, step 1 resumes
 * after a suspended send, and step 2 resumes after a suspended yield. The yield goes through the
 * continuation's dispatcher, or through the thread's unconfined event loop when that dispatcher
 * turns out to be unconfined.
 */
package app.sharedflow

import app.channels.ResultChannel
import app.collections.IndexedValue
import app.coroutine.Continuation
import app.coroutine2.CoroutineSingletons
import app.coroutinescore.Coroutines
import app.coroutinescore.ThreadLocalEventLoop
import app.coroutinescore.YieldContext
import app.dispatch.DispatchedContinuation
import app.dispatch.DispatchedContinuations
import app.coroutine.FlowCollector
import app.intrinsics.ContinuationIntrinsics
import app.stdlib.ResultKt
import app.stdlib.Unit as KUnit

/**
 * Sends every collected value with its flow's [index] to [channel] and then yields.
 */
class ChannelFlowCollector(val channel: ResultChannel, val index: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation?): Any? {
        var frame: ChannelState? = null
        // A frame is reused only when it is this machine's own frame with the top bit of label
        // set; clearing the bit leaves the plain step number for the switch below.
        if (continuation is ChannelState) {
            val flags = continuation.label
            if ((flags and Int.MIN_VALUE) != 0) {
                continuation.label = flags - Int.MIN_VALUE
                frame = continuation
            }
        }
        if (frame == null) {
            frame = ChannelState(this, continuation)
        }
        val pending = frame.result
        val done = KUnit.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultKt.throwOnFailure(pending)
                val update = IndexedValue(index, value)
                // label is set before send, so a suspended send resumes into step 1 and then goes
                // on to the yield.
                frame.label = 1
                if (channel.send(frame, update) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(pending)
            2 -> {
                ResultKt.throwOnFailure(pending)
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // yield to other coroutines before collecting the next value
        frame.label = 2
        val context = frame.context
        // Step 2 is recorded before yielding, and ensureActive throws if the context's job is
        // cancelled, so a cancelled collector stops here.
        Coroutines.ensureActive(context)
        val intercepted = ContinuationIntrinsics.intercepted(frame)
        val dispatched = intercepted as? DispatchedContinuation
        val outcome: Any?
        if (dispatched != null) {
            val dispatcher = dispatched.dispatcher
            // When the dispatcher wants to dispatch, the continuation is queued with Unit as its
            // state and emit suspends.
            if (DispatchedContinuations.safeIsDispatchNeeded(dispatcher, context)) {
                dispatched.state = done
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(context, dispatched)
                outcome = suspended
            } else {
                // Otherwise a YieldContext marker travels in the context so that an unconfined
                // dispatcher can flag itself.
                val marker = YieldContext(YieldContext.Key)
                val yieldContext = context.plus(marker)
                dispatched.state = done
                dispatched.resumeMode = 1
                dispatcher.dispatchYield(yieldContext, dispatched)
                if (marker.dispatcherWasUnconfined) {
                    val eventLoop = ThreadLocalEventLoop.eventLoop()
                    val queue = eventLoop.unconfinedQueue
                    // A missing or empty unconfined queue means nothing else is waiting, so emit
                    // returns at once without suspending.
                    if (queue?.isEmpty() ?: true) {
                        outcome = done
                    } else if (eventLoop.useCount < 4294967296L) { // unconfined loop not running yet
                        // Takes the loop for this thread, runs the continuation and drains the
                        // queued unconfined events. The finally block always releases the loop,
                        // even after a fatal error is handed to handleFatal.
                        eventLoop.incrementUseCount(true)
                        try {
                            dispatched.run()
                            while (eventLoop.processUnconfinedEvent()) {
                            }
                        } catch (e: Throwable) {
                            dispatched.handleFatal(e)
                        } finally {
                            eventLoop.decrementUseCount(true)
                        }
                        outcome = done
                    } else {
                        dispatched.state = done
                        dispatched.resumeMode = 1
                        eventLoop.dispatchUnconfined(dispatched)
                        outcome = suspended
                    }
                } else {
                    outcome = suspended
                }
            }
        } else {
            // A continuation that is not a DispatchedContinuation is not yielded, and emit
            // finishes at once.
            outcome = done
        }
        // Any outcome other than the suspension marker is reported as Unit.
        if ((if (outcome !== suspended) done else outcome) !== suspended) {
            return done
        }
        return suspended
    }
}

/*
 * Reacts to each emitted value in one of three ways chosen by listener, reading its other inputs
 * from the untyped fields kind, target, owner and state. Mode 0 keeps only the newest transform
 * alive: it cancels and joins the job held in kind, then launches a fresh SharedFlowCollectLambda
 * in the target scope and stores its job back. Mode 1 starts or ends text input for a field as
 * focus changes. Mode 2 keeps press, hover and focus counters in shared IntRefs and pushes whether
 * each is above zero into an indication node.
 */
package app.sharedflow

import app.coroutine.Continuation
import app.coroutine2.CoroutineSingletons
import app.coroutinescore.CoroutineScope
import app.coroutinescore.Coroutines
import app.coroutinescore.Job
import app.coroutine.FlowCollector
import app.indication.DebugIndicationNode
import app.interaction.Cancel
import app.interaction.Focus
import app.interaction.HoverEnter
import app.interaction.HoverExit
import app.interaction.Interaction
import app.interaction.Press
import app.interaction.Release
import app.interaction.Unfocus
import app.node.DrawModifierNodes
import app.refs.IntRef
import app.refs.ObjectRef
import app.stdlib.ResultKt
import app.stdlib.Unit as KUnit
import app.textfield.TextFieldSession
import app.textfield.TextFieldState
import app.textinput.ImeOptions
import app.textinput.TextInputService
import app.textui.TextFieldModel

/**
 * Flow collector with three bodies picked by [listener]: 0 restarts the transform for every value,
 * 1 starts or ends a text input session when the focus changes, 2 counts the interactions
 * of an indication node and redraws it when its state changes.
 */
class LambdaFlowCollector(
    val kind: Any?,
    val target: Any?,
    val owner: Any?,
    val state: Any?,
    val listener: Int
) : FlowCollector {

    override fun emit(value: Any?, continuation: Continuation?): Any? {
        when (listener) {
            0 -> {
                // A frame whose label has the top bit set is this machine resuming, so the bit is
                // cleared and the frame is reused; otherwise a new frame wraps the caller's
                // continuation.
                var frame: LambdaState? = null
                if (continuation is LambdaState) {
                    val flags = continuation.label
                    if ((flags and Int.MIN_VALUE) != 0) {
                        continuation.label = flags - Int.MIN_VALUE
                        frame = continuation
                    }
                }
                if (frame == null) {
                    frame = LambdaState(this, continuation)
                }
                val pending = frame.result
                var emitted = value
                val collector: LambdaFlowCollector
                when (frame.label) {
                    0 -> {
                        ResultKt.throwOnFailure(pending)
                        // kind is an ObjectRef shared by every emit of one collection, so it still
                        // holds the job launched for the previous value; it is null when there is
                        // no such job.
                        val previous = (kind as ObjectRef).element as Job?
                        if (previous != null) {
                            // cancel the transform of the previous value and wait for it to finish
                            previous.cancel(ChildCancelledException("Child of the scoped flow was cancelled"))
                            // collector and value are saved in the frame because join may suspend,
                            // and step 1 must rebuild them from the frame.
                            frame.collector = this
                            frame.value = emitted
                            frame.label = 1
                            val joined = previous.join(frame)
                            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                            if (joined === suspended) {
                                return suspended
                            }
                        }
                        collector = this
                    }
                    1 -> {
                        // Resumed after join: restores the saved value and collector, then
                        // rethrows if the join failed.
                        emitted = frame.value
                        collector = frame.collector
                        ResultKt.throwOnFailure(pending)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (collector.kind as ObjectRef).element = Coroutines.launch(
                    collector.target as CoroutineScope?,
                    null,
                    SharedFlowCollectLambda(
                        collector.owner as ChannelFlowTransformLatest,
                        collector.state as FlowCollector,
                        emitted,
                        null
                    ),
                    1
                )
                // emit returns without waiting for the launched transform, so upstream keeps going
                // and the next value cancels it. For example, values a then b launch a transform
                // for a, then cancel and join it before launching one for b.
                return KUnit.INSTANCE
            }
            1 -> {
                val focused = value as Boolean
                val model = owner as TextFieldModel
                val fieldState = kind as TextFieldState
                // Input starts only when the emitted value is true and the field state itself
                // reports focus. Any other case, including true while the state lacks focus, ends
                // the session.
                if (focused && fieldState.hasFocus()) {
                    TextFieldSession.startInput(
                        target as TextInputService,
                        fieldState,
                        model.currentValue(),
                        state as ImeOptions,
                        model.offsetMapping
                    )
                } else {
                    TextFieldSession.endInput(fieldState)
                }
                return KUnit.INSTANCE
            }
            else -> {
                val interaction = value as Interaction?
                val focusCount = owner as IntRef
                val hoverCount = target as IntRef
                val pressCount = kind as IntRef
                if (interaction is Press) {
                    pressCount.element++
                } else if (interaction is Release) {
                    // Release and Cancel both close a press; interactions of any other type leave
                    // all three counters unchanged.
                    pressCount.element--
                } else if (interaction is Cancel) {
                    pressCount.element--
                } else if (interaction is HoverEnter) {
                    hoverCount.element++
                } else if (interaction is HoverExit) {
                    hoverCount.element--
                } else if (interaction is Focus) {
                    focusCount.element++
                } else if (interaction is Unfocus) {
                    focusCount.element--
                }
                // Each flag is on while its counter is above zero: Press, Press, Release leaves
                // pressCount at 1, so pressed stays true.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = state as DebugIndicationNode
                // Flags are compared with the node before they are written, so draw is invalidated
                // at most once per interaction and only when a flag changed.
                var invalidate = false
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidate = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    invalidate = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    invalidate = true
                }
                if (invalidate) {
                    DrawModifierNodes.invalidateDraw(node)
                }
                return KUnit.INSTANCE
            }
        }
    }
}

/*
 * Drives pointer gestures for layout nodes. A press on a node is followed past touch slop, then
 * focus moves to the node or to a focus target below it, the callback runs, and the rest of that
 * pointer's events are swallowed. The focus search walks delegates with an explicit stack. Other
 * routines send a fetched event either to press handling or to general dispatch, and they start or
 * cancel an action from event codes.
 */
package app.measure

import app.check.throwIllegalState
import app.collection.Vector
import app.focus.FocusTarget
import app.focus.enterChild
import app.gesture.awaitPointer
import app.pointer.MeasureScope
import app.pointer.PointerEventPass
import app.pointer.PressHandler
import app.misc.ThumbnailRequest
import app.text.PressObserver
import app.tree.TreeNode
import app.ui.Payload
import app.ui.TvIcons
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun HandwritingNode.runLayout(scope: MeasureScope): Unit {
    val event = scope.awaitPointer(true, PointerEventPass.Initial)
    // Only kinds 3 and 4 start tracking; any other first event returns without consuming anything.
    if (event.kind != 3 && event.kind != 4) return
    // Bounds are half-open: with width 100, x 99.9 is inside and x 100 is outside.
    val inside = event.position.x >= 0f && event.position.x < scope.host.size.width &&
        event.position.y >= 0f && event.position.y < scope.host.size.height
    // Events are read on the Main pass only when handwriting is off and the press landed outside
    // the node.
    val pass = when {
        handwritingEnabled -> PointerEventPass.Initial
        inside -> PointerEventPass.Initial
        else -> PointerEventPass.Main
    }
    // Follow the first pointer until it leaves the touch slop; give up on release,
    // on a long press or when the event is classified as 2.
    var current = scope.awaitEvents(pass)
    var dragged = current.changes.firstOrNull { it.isPressed() && it.id == event.id && it.isFresh }
    while (true) {
        // The timeout check uses >=, so with a timeout of 500 a change exactly 500 after the press
        // gives up.
        if (dragged == null ||
            dragged.uptime - event.uptime >= scope.gestureConfig.longPressTimeout ||
            current.classification == 2
        ) {
            dragged = null
            break
        }
        // Distance must be strictly greater than the slop; at exactly the slop, tracking goes on.
        if ((dragged.position - event.position).getDistance() > scope.gestureConfig.touchSlop) break
        current = scope.awaitEvents(pass)
        dragged = current.changes.firstOrNull { it.isPressed() && it.id == event.id && it.isFresh }
    }
    // A null here means release, long press or classification 2, so nothing is consumed and the
    // callback does not run.
    if (dragged == null) return
    if (!handwritingEnabled) {
        // Focus this node itself, or else the first focus target among its children.
        if (!focusFirstTarget(node)) {
            if (!node.isAttached) throwIllegalState("visitChildren called on an unattached node")
            // Branches are taken from the end of the vector, so the most recently added branch is
            // searched first.
            val branches = Vector<TreeNode>(arrayOfNulls(16))
            val child = node.child
            if (child == null) m2.f_2.b(branches, node) else branches.add(child)
            while (branches.size != 0) {
                val branch = branches.removeAt(branches.size - 1)
                // Only branches whose childKinds has bit 0x400 are searched down their child chain
                // for a node whose kinds has that bit.
                if ((branch.childKinds and 0x400) == 0) {
                    m2.f_2.b(branches, branch)
                    continue
                }
                var candidate: TreeNode? = branch
                while (candidate != null) {
                    if ((candidate.kinds and 0x400) != 0) break
                    candidate = candidate.child
                }
                // The first successful focus ends the walk; a candidate with no target lets the
                // remaining branches be tried.
                if (candidate != null && focusFirstTarget(candidate)) break
            }
        }
    }
    // The callback runs and the drag is consumed whether or not a focus target was found.
    callback()
    dragged.consume()
    // Swallow the rest of this pointer's events.
    var remaining = scope.awaitEvents(PointerEventPass.Initial)
    while (true) {
        // Stops at the first event with no fresh pressed change for this pointer.
        val change = remaining.changes.firstOrNull { it.isPressed() && it.id == event.id && it.isFresh } ?: break
        change.consume()
        remaining = scope.awaitEvents(PointerEventPass.Initial)
    }
}

// Hands focus to the first focus target (kind 0x400) in [start] or its delegates;
// returns false when there is none.
private fun focusFirstTarget(start: TreeNode): Boolean {
    var item: TreeNode? = start
    // The stack is created only when one node has two or more delegates with bit 0x400.
    var stack: Vector<TreeNode>? = null
    while (item != null) {
        if (item is FocusTarget) {
            if (item.properties().canFocus) {
                item.requestFocus()
            } else {
                enterChild(item, 7) { it.requestFocus() }
            }
            return true
        }
        // With delegates A and B both having bit 0x400, A becomes item on the first match, and on
        // the second match A and B are both pushed and item is cleared.
        if ((item.kinds and 0x400) != 0 && item is m2.n_2) {
            var delegate = item.z
            var count = 0
            while (delegate != null) {
                if ((delegate.kinds and 0x400) != 0) {
                    count++
                    if (count == 1) {
                        item = delegate
                    } else {
                        val pending = stack ?: Vector<TreeNode>(arrayOfNulls(16)).also { stack = it }
                        if (item != null) {
                            pending.add(item)
                            item = null
                        }
                        pending.add(delegate)
                    }
                }
                delegate = delegate.child
            }
            // A single matching delegate is searched next at once; otherwise the next item comes
            // from m2.f_2.f with the stack.
            if (count == 1) continue
        }
        item = m2.f_2.f(stack)
    }
    return false
}

internal suspend fun ThumbnailRequest.runVisibility(
    scope: MeasureScope,
    handler: PressHandler,
    observer: PressObserver,
): Unit {
    var created = TvIcons.fetch(scope)
    // A handled event with either bit of 0x21 set and no pressed change is dispatched as a press,
    // and nothing else happens.
    if (TvIcons.isHandled(created) && (created.flags and 0x21) != 0) {
        var pressed = false
        for (change in created.changes) {
            if (change.isPressed()) {
                pressed = true
                break
            }
        }
        if (!pressed) {
            TvIcons.dispatchPress(scope, handler, observer, created)
            return
        }
    }
    // Unhandled events go to general dispatch; handled events that have a pressed change are left
    // alone.
    if (!TvIcons.isHandled(created)) TvIcons.dispatch(scope, this, created)
}

internal suspend fun runCommands(scope: MeasureScope, coroutineScope: CoroutineScope, target: Payload): Unit {
    // The loop has no exit, so it runs until the surrounding coroutine stops waiting.
    var control = scope.awaitEvents(PointerEventPass.Main)
    while (true) {
        val change = control.changes[0]
        if (change.kind == 2) {
            val byte = control.code
            // Code 4 launches the action in its own coroutine so event reading continues; code 5
            // cancels directly; other codes are ignored.
            if (byte == 4) {
                coroutineScope.launch { target.action() }
            } else if (byte == 5) {
                target.cancel()
            }
        }
        control = scope.awaitEvents(PointerEventPass.Main)
    }
}

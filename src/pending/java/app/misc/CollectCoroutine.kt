package app.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the press, waits until the pointer is released or the gesture is cancelled, then ends the press.
suspend fun t.x0_2.collectCoroutine(scope: CoroutineScope, pressState: b1.f1_2<v.n_2?>, interactionSource: v.l_2?, offset: t1.b_2)
{
    // Launched rather than awaited, so waiting for release starts at once.
    scope.launch {
        pressState.offsetCollect(offset, interactionSource)
    }

    val released = f()

    // The result of f() selects released or cancelled.
    scope.launch {
        pressState.stateCoroutine(released, interactionSource)
    }
}

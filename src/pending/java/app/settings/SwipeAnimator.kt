/*
 * Runs one of two suspend actions picked by variant: 0 animates a scroll by a fixed 280 px step,
 * and any other variant works on the target as a q0.s0.
 */
package app.settings

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

/**
 * Variant 0 scrolls 280 px forward or back.
 * Variant 1 copies a non-empty selection and, when [forward] is set, collapses it to its end.
 */
private class SwipeAnimator(
    private val variant: Int,
    private val target: Any,
    private val forward: Boolean,
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                val state = target as ScrollableState
                // A spring spec makes the step animate; the call suspends until the animation
                // ends.
                state.animateScrollBy(if (forward) 280f else -280f, spring())
            }
            else -> {
                // Any variant other than 0 lands here, so a target of another type throws
                // ClassCastException.
                val manager = target as q0.s0
                if (x2.l0_2.c(manager.m().b)) return
                val clipboard = manager.h
                // When h is null the copy is skipped, but the forward step still runs.
                if (clipboard != null) {
                    clipboard.a(w.c_2.a(za.w_2.t(manager.m())))
                }
                if (forward) {
                    val end = x2.l0_2.e(manager.m().b)
                    // The same end value is passed as both arguments.
                    val collapsed = q0.s0.e(manager.m().a, x2.d0_2.b(end, end))
                    manager.c(collapsed)
                    manager.w_3 = x2.l0_2(collapsed.b)
                    manager.p(f0.r0.None)
                }
            }
        }
    }
}

/*
 * Runs a fling on the state's decay animation, with the velocity as the first argument when upward
 * and as the second otherwise.
 */
package app.layout

internal suspend fun flingContinuation(upward: Boolean, state: ScrollState, velocity: Long) {
    val decay = state.flingDecay
    if (upward) {
        decay.animate(velocity, 0L)
    } else {
        decay.animate(0L, velocity)
    }
}

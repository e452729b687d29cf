/*
 * Returns a positive playback counter to zero after a pause: 2.5 seconds for type 0, 2 seconds for
 * any other type.
 */
package app.ui7

import app.state.PlaybackCounter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedResetCoroutine(
    private val state: PlaybackCounter,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (type == 0) {
            // The count is read only before the delay, so any change made during the wait is
            // overwritten with zero; a zero or negative count is left as it is.
            if (state.get() > 0) {
                delay(2500L)
                state.set(0)
            }
        } else {
            if (state.get() > 0) {
                delay(2000L)
                state.set(0)
            }
        }
    }
}

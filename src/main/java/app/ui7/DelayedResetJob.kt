/*
 * Sets the produced flag to false, then, only when autoReset is true, sets it back to true after
 * 4000 ms; both functions have the same body.
 */
package app.ui7

import androidx.compose.runtime.ProduceStateScope as x1_2
import kotlinx.coroutines.delay

suspend fun DelayedResetJob(state: x1_2<Boolean>, autoReset: Boolean) {
    state.value = false
    if (autoReset) {
        delay(4000L)
        state.value = true
    }
}

suspend fun DelayedResetJobAlt(state: x1_2<Boolean>, autoReset: Boolean) {
    state.value = false
    if (autoReset) {
        delay(4000L)
        state.value = true
    }
}

package app.settings

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Waits [delayMillis], then writes the config callback's value into [handler] every [delayMillis], forever. */
private class PeriodicTicker(
    private val delayMillis: Long,
    private val handler: MutableLongState,
    private val config: TimeoutConfig,
) {
    suspend operator fun invoke() {
        // The first write comes after one full delay.
        delay(delayMillis)
        // Ends only when the coroutine is cancelled.
        while (true) {
            handler.longValue = config.callback().toLong()
            delay(delayMillis)
        }
    }
}

package app.settings

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Waits [delayMillis], then writes the config callback's value into [handler] every [delayMillis], forever. */
class PeriodicTicker(
    private val delayMillis: Long,
    private val handler: MutableLongState,
    private val config: TimeoutConfig,
) : suspend (CoroutineScope) -> Unit {
    /** The effect block as the Java callers build it (the continuation argument is not used). */
    constructor(delayMillis: Long, handler: MutableLongState, config: TimeoutConfig, unused: Continuation<*>?) : this(delayMillis, handler, config)
    constructor(delayMillis: Long, config: TimeoutConfig, handler: MutableLongState, unused: Continuation<*>?) : this(delayMillis, handler, config)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The first write comes after one full delay.
        delay(delayMillis)
        // Ends only when the coroutine is cancelled.
        while (true) {
            handler.longValue = (config.callback.invoke() as Number).toLong()
            delay(delayMillis)
        }
    }
}

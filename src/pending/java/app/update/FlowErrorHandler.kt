/*
 * Handles a flow failure by emitting one fixed value to the collector; the cause is never read.
 */
package app.update

import kotlinx.serialization.encoding.Decoder
import kotlinx.coroutines.flow.FlowCollector

private class FlowErrorHandler(private val kind: Int) {
    suspend fun invoke(flow: FlowCollector<Any?>, cause: Throwable): Any =
        flow.emit(Decoder(true))
}

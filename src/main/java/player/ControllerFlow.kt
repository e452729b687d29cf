package player

import app.core.PlaybackState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged map flow over the player's state (written from its callers in app/dispatch/SuspendLambdaState.kt):
 * each value of [upstream] is handed on as the part that [kind] picks. Kind 8 hands on the state's channel.
 * The other kinds (3, 9) wait with their callers in SuspendLambdaStatePendingKinds.kt.txt.
 */
class ControllerFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                8 -> collector.emit((value as PlaybackState2).channel)
                else -> throw UnsupportedOperationException("ControllerFlow kind $kind is not built yet")
            }
        }
    }
}

package app.coroutine

import app.carretera.BridgeState
import app.carretera.MessageBuilder
import app.carretera.WebMessagePoster
import app.premium.SyncManager
import app.premium.ValueSyncer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Effects of screens kept while their keys stay the same; kind 3 is the Carretera screen's: while the screen
 * shows, each change of the hub's synced values (a sync from another device, or the page's own set) is posted
 * to the page, in the same form as the hello answer.
 */
class ResumeLambda(
    private val syncer: ValueSyncer,
    @Suppress("unused") private val settings: SyncManager,
    private val poster: WebMessagePoster,
    private val bridge: BridgeState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 3) { "no resume lambda of kind $kind" }
        syncer.valuesReadOnly.drop(1).collect {
            poster.port?.postMessage(MessageBuilder.a(null, bridge.a()))
        }
    }
}

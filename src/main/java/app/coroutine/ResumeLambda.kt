package app.coroutine

import app.browse.CatalogViewModel
import app.carretera.BridgeState
import app.carretera.MessageBuilder
import app.carretera.WebMessagePoster
import app.premium.SyncManager
import app.premium.ValueSyncer
import app.vod.VodCatalog
import app.vod.VodEntry
import app.vod.VodRef
import app.vod.VodTitle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Effects of screens kept while their keys stay the same, and small launched tasks, by kind:
 * 3 is the Carretera screen's: while the screen shows, each change of the hub's synced values (a
 * sync from another device, or the page's own set) is posted to the page, in the same form as the
 * hello answer. 15 (a saved title's ref) and 16 (a continue-watching entry) resume that title of
 * the catalog: a film plays from its saved position, an episode of a series plays (the player's
 * start position comes from the saved progress of its ref).
 */
class ResumeLambda private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(syncer: ValueSyncer, settings: SyncManager, poster: WebMessagePoster, bridge: BridgeState,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(syncer, settings, poster, bridge, kind)

    /** Kinds 15 (item a VodRef) and 16 (item a VodEntry); catalog is the one current at the click. */
    constructor(item: Any, model: CatalogViewModel, catalog: VodCatalog,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) : this(item, model, catalog, null as Any?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val poster = third as WebMessagePoster
                val bridge = fourth as BridgeState
                (first as ValueSyncer).valuesReadOnly.drop(1).collect {
                    poster.port?.postMessage(MessageBuilder.a(null, bridge.a()))
                }
            }
            15, 16 -> {
                val ref = if (kind == 16) (first as VodEntry).meta else first as VodRef
                val model = second as CatalogViewModel
                val title = VodTitle(ref.id, ref.title, ref.year, ref.poster, null, null, null, ref.series)
                val season = ref.season
                val episode = ref.episode
                if (ref.series && season != null && episode != null) model.playEpisode(title, season, episode)
                else model.playTitle(title, true)
            }
            else -> error("no resume lambda of kind $kind")
        }
    }
}

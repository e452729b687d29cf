package app.ui7

import androidx.compose.runtime.ProduceStateScope
import app.core.Programme
import kotlin.coroutines.Continuation

/** Loads what follows on a channel (its programmes that start after [now]; ChannelInfo above shows the running one) for the tablet player's "later" list. */
class ItemHelpers(
    val state: PlaybackViewModel,
    val epgId: String,
    val now: Long,
    completion: Continuation<*>?,
) : suspend (ProduceStateScope<List<Programme>>) -> Unit {
    override suspend fun invoke(p1: ProduceStateScope<List<Programme>>) {
        // A failed load leaves the list empty, so the "later" section is not shown.
        val programmes = runCatching { state.host.epgCache.loadCategories(epgId) }.getOrDefault(emptyList())
        p1.value = programmes.filter { it.end > now && it.start > now }
    }
}

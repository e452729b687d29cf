/*
 * Streams UI states for one playlist. Cached content read on the IO dispatcher is emitted at once
 * and, if young enough and not forced, is served alone. Otherwise a network refresh follows, and a
 * success is emitted and saved. When the playlist lists EPG URLs and guide data comes back, the
 * enriched copy is saved and emitted again. A failed refresh falls back to the cached copy marked
 * stale, or to a failed state when nothing was cached.
 */
package app.iptv

import app.core.FailedState
import app.core.ReadyState
import app.core.UiState
import app.update.MultiStepTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class CacheRefresh(
    private val repository: PlaylistRepository,
    private val request: IptvList,
    private val force: Boolean,
) {
    suspend fun FlowCollector<UiState<*>>.refresh() {
        val listId = request.id
        val cached = withContext(repository.ioDispatcher) {
            (ContentJsonLoader(repository, listId, null, 0) as suspend CoroutineScope.() -> IptvContent?)(this)
        }
        if (cached != null) {
            emit(ReadyState(cached, true))
        }

        // fetchedAt is in seconds; the cached copy is served as-is while younger than the TTL
        val ageMs = cached?.let { repository.clock() - cached.fetchedAt * 1000L } ?: Long.MAX_VALUE
        // Example: fetchedAt 1000 s and a clock of 1 060 000 ms give an age of 60 000 ms. A clock
        // behind fetchedAt gives a negative age, which falls outside the range and forces a
        // refresh.
        if (cached != null && !force && ageMs in 0L..<repository.cacheTtlMillis) {
            emit(ReadyState(cached, false))
            return
        }

        val fresh = try {
            repository.refresh(request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: IptvException) {
            if (cached != null) {
                emit(ReadyState(cached.copy(stale = true), true))
            } else {
                emit(FailedState(error))
            }
            return
        }
        emit(ReadyState(fresh, false))

        withContext(repository.ioDispatcher) {
            (MultiStepTask(repository, listId, fresh, null) as suspend CoroutineScope.() -> Unit)(this)
        }

        if (fresh.epgUrls.isEmpty()) return
        val epg = repository.loadEpg(fresh)
        if (epg.isEmpty()) return
        val enriched = fresh.copy(epg = epg)
        withContext(repository.ioDispatcher) {
            (MultiStepTask(repository, listId, enriched, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        emit(ReadyState(enriched, false))
    }
}

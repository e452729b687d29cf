/*
 * Marks a VodRef's episode as watched on the manager, then posts one history entry for it, falling
 * back to addToHistory when posting throws.
 */
package app.vod

import kotlin.coroutines.cancellation.CancellationException
import app.vod.TraktPending as HistoryEntry

class RetryDownloadsCoroutine(
    private val repository: TraktSyncManager,
    private val request: VodRef,
    private val includeFailed: Boolean,
) {
    suspend fun invokeSuspend() {
        val item = try {
            repository.fetchWatchedTarget(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        if (item == null) return
        // The watched state changes here first; the history entry is posted, or queued when that fails.
        repository.updateWatched(request, item, includeFailed)
        // The flag given to the entry, postHistory and addToHistory is the inverse of
        // includeFailed, e.g. true gives false.
        val notIncluded = !includeFailed
        try {
            val longValue = repository.clock()
            val list = listOf(HistoryEntry(request.series, item, request.season, request.episode, longValue, notIncluded))
            repository.postHistory(list, notIncluded)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.addToHistory(request, item, notIncluded)
        }
    }
}

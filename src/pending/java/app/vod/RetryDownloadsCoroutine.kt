package app.vod

import kotlin.coroutines.cancellation.CancellationException

internal class RetryDownloadsCoroutine(
    private val repository: TraktSyncManager,
    private val request: VodRef,
    private val includeFailed: Boolean,
) {
    suspend fun invokeSuspend() {
        // Any failure to resolve ids counts as nothing to retry.
        val item = try {
            repository.resolveIds(request)
        } catch (e: Throwable) {
            null
        }
        if (item == null) return
        // Pending entries are flushed before the new history entry is posted.
        repository.flushPending(request, item, includeFailed)
        val notIncluded = !includeFailed
        try {
            val longValue = repository.clock()
            val list = listOf(HistoryEntry(request.type, item, request.season, request.episode, longValue, notIncluded))
            repository.postHistory(list, notIncluded)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            repository.refreshWatched(request, item, notIncluded)
        }
    }
}

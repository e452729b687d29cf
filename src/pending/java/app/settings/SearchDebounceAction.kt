package app.settings

import androidx.compose.runtime.MutableState
import app.browse.CatalogViewModel
import app.iptv.PlaylistSource
import app.source.ChannelSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Copies the typed text into [vm] and clears the error on a blank query.
 * Otherwise it waits 300 ms when the text differs from [query], then loads the sections.
 */
private class SearchDebounceAction(
    private val vm: ChannelViewModel,
    private val query: String,
    private val type: ChannelSource,
    private val provider: PlaylistSource,
    private val brands: CatalogViewModel,
    private val gate: PendingPermission,
    private val searchQuery: MutableState<String>,
    private val apiError: MutableState<String?>,
) {
    /**
     * Suspends on the load; a newer search only replaces this one if the caller cancels it.
     */
    suspend operator fun invoke() {
        // The raw, untrimmed text goes to vm before the blank check, so even a cleared field is
        // mirrored.
        vm.searchText.value = searchQuery.value
        val q = searchQuery.value.trim()
        // Whitespace-only input counts as blank: no load runs and any stale error is dropped.
        if (q.isEmpty()) {
            apiError.value = null
            return
        }
        // Text equal to the starting query loads at once; edited text waits 300 ms first.
        if (searchQuery.value != query) delay(300)
        // Load errors arrive through the callback and land in apiError.
        loadSections(vm, q, type, provider, brands, gate) { apiError.value = it }
    }
}

/** Runs [block] on [receiver] while holding the mutex, then clears the current mutator if it is still this one. */
private class LockedMutation(
    private val priority: r.t0,
    private val mutatorMutex: r.w0_2,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Throws if the scope's context carries no Job.
        val mutator = r.v0(priority, scope.coroutineContext[Job]!!)
        r.w0_2.a(mutatorMutex, mutator)
        return mutatorMutex.b.withLock {
            try {
                block(receiver)
            } finally {
                // In finally, so it also runs when block throws or is cancelled; compareAndSet
                // leaves any other mutator in place.
                mutatorMutex.a.compareAndSet(mutator, null)
            }
        }
    }
}

/*
 * Keeps the now/next guide for every channel in a StateFlow and separately caches each channel's
 * full programme list for five minutes. The guide is seeded from a JSON file and then refreshed
 * from the hub at most once a minute. refresh runs under a mutex: its first call loads unexpired
 * pages from the file, and later calls fetch, sanitize, publish and persist any changed pages.
 * loadCategories runs outside the mutex on concurrent maps and records per-channel links, which
 * getSource prefers over the now/next attribution.
 */
package app.update

import app.core.Attribution as Link
import app.core.NowNext
import app.core.NowNextSerializer
import app.core.Programme
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

class EpgCache(
    private val hub: ChannelApi,
    private val cacheFile: File?
) {
    /**
     * Set on the first refresh, so the disk file is read at most once per instance.
     */
    private var refreshing = false
    private val clock: () -> Long = { CurrentTimeMillis.INSTANCE.invoke() as Long }
    private val refreshIntervalMs = 60_000L
    private val maxAgeMs = 300_000L
    private val dispatcher = Dispatchers.IO

    private val pagesState = MutableStateFlow(emptyMap<String, NowNext>())
    val pagesFlow: StateFlow<Map<String, NowNext>> = pagesState.asStateFlow()

    private val urls = ConcurrentHashMap<String, Link>()
    fun getSource(epgId: String): Link? = urls[epgId] ?: pagesState.value[epgId]?.attribution

    private val mutex = Mutex()
    // Half of Long.MIN_VALUE so that clock() - lastLoadTime cannot overflow
    private var lastLoadTime = Long.MIN_VALUE / 2
    // epgId -> (timestamp, programmes)
    private val categoryCache = ConcurrentHashMap<String, Pair<Long, List<Programme>>>()

    companion object {
        val cacheSerializer: KSerializer<Map<String, NowNext>> =
            MapSerializer(String.serializer(), NowNextSerializer.INSTANCE as KSerializer<NowNext>)

        private val cacheJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        /** The now/next pages kept in [file]; a missing or unreadable file gives null. */
        fun readCacheFile(file: File): Map<String, NowNext>? = runCatching {
            cacheJson.decodeFromString(cacheSerializer, file.readText())
        }.getOrNull()

        /** Writes [pages] to [file] through a temporary file, so a torn file is never read. */
        fun writeCache(file: File, pages: Map<String, NowNext>) {
            val tmp = File(file.path + ".tmp")
            tmp.writeText(cacheJson.encodeToString(cacheSerializer, pages))
            if (!tmp.renameTo(file)) {
                file.delete()
                tmp.renameTo(file)
            }
        }

        /** A hub guide event as a programme of the guide. */
        fun HubEpgEvent.toProgramme(): Programme = Programme(title, start, end, genre, summary)
    }

    /**
     * Publishes cached pages whose latest known end lies in the future, and only while the state
     * still holds the empty map it started with.
     */
    suspend fun purgeExpired() {
        val file = cacheFile ?: return
        val initialPages = withContext(dispatcher) {
            return@withContext readCacheFile(file)
        } ?: return
        val nowS = clock() / 1000
        val validPages = LinkedHashMap<String, NowNext>()
        for ((key, value) in initialPages) {
            // Ends are compared in seconds; for example, with now at 1000 s, a page whose next
            // show ends at 900 is dropped, and a page with neither show gets 0 and is always
            // dropped.
            val ends = value.next?.end ?: value.now?.end ?: 0L
            if (ends > nowS) validPages[key] = value
        }
        if (validPages.isNotEmpty()) {
            pagesState.compareAndSet(emptyMap(), validPages)
        }
    }

    private suspend fun saveFile(pages: Map<String, NowNext>) {
        cacheFile?.let { f ->
            withContext(dispatcher) {
                writeCache(f, pages)
            }
        }
    }

    suspend fun refresh() {
        mutex.withLock {
            if (!refreshing) {
                refreshing = true
                purgeExpired()
            }
            // Throttle: if the last successful load was at 100_000 ms, a call at 130_000 gives
            // 30_000, which is below 60_000, so it returns without fetching.
            if (clock() - lastLoadTime < refreshIntervalMs) return
            try {
                val pages = hub.fetchEpgNow().channels
                    .filter { it.value.now != null || it.value.next != null }
                    .mapValues { (_, np) ->
                        val sanitized = np.attribution?.takeIf {
                            it.text.isNotBlank() && it.url.startsWith("https://")
                        }
                        // The identity check keeps the original object when nothing was removed,
                        // so unchanged pages compare equal to the current state.
                        if (sanitized !== np.attribution) NowNext(np.now, np.next, sanitized) else np
                    }
                // This is updated only after a successful fetch, so a failed fetch is retried on
                // the very next call.
                lastLoadTime = clock()
                if (pages != pagesState.value) {
                    pagesState.value = pages
                    saveFile(pages)
                }
            } catch (e: CancellationException) { throw e
            } catch (_: Exception) { }
        }
    }

    suspend fun loadCategories(epgId: String): List<Programme> {
        val cached = categoryCache[epgId]
        // Entries younger than five minutes are served without a network call.
        if (cached != null && clock() - cached.first < maxAgeMs) return cached.second
        try {
            val data = hub.fetchEpgChannel(epgId)
            data.attribution
                ?.takeIf { it.text.isNotBlank() && it.url.startsWith("https://") }
                ?.let { urls[epgId] = it } ?: urls.remove(epgId)
            val progs = data.events.map { it.toProgramme() }
                .sortedWith(compareBy({ it.start }, { it.title.lowercase() }))
            categoryCache[epgId] = Pair(clock(), progs)
            return progs
        } catch (e: HttpException) {
            if (e.statusCode == 404) {
                // A 404 is cached as an empty list for the full max age, so missing channels are
                // not re-fetched on every call.
                categoryCache[epgId] = Pair(clock(), emptyList())
                return emptyList()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) { }
        // Other failures fall back to the stale entry if there is one, otherwise to an empty list.
        return categoryCache[epgId]?.second ?: emptyList()
    }
}

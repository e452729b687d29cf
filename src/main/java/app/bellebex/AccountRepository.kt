/*
 * Keeps one signed-in session and its cached media library, publishing both through read-only
 * StateFlows and saving them as files under dir. `load` reads the stored files once. `setup`
 * exchanges a pin for a key and saves a session. `sync` fetches magnets, saved links and history
 * from the api, then builds and stores a Library. A mutex guards state changes and file writes,
 * while network calls run outside it.
 */
package app.bellebex

import app.alleno.AlleNoApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

class AccountRepository @JvmOverloads constructor(
    val api: AlleNoApi,
    private val dir: File,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()
    private val _state = MutableStateFlow<BellebexSession?>(null)
    val state: StateFlow<BellebexSession?> = _state.asStateFlow()
    private val _result = MutableStateFlow<Library?>(null)
    val result: StateFlow<Library?> = _result.asStateFlow()
    /**
     * Set by both load and setup. Reset leaves it true, so a later load does not re-read the
     * files.
     */
    private var loaded = false

    suspend fun load() {
        mutex.withLock {
            // Returning here leaves withLock, which releases the mutex, so concurrent callers wait
            // for the first read and then skip.
            if (loaded) return
            _state.value = withContext(io) { BellebexStore.read(dir, json) }
            // The library file is only read when a session was found, so a stray library never
            // appears while signed out.
            _result.value = if (_state.value == null) null else withContext(io) { BellebexStore.readLibrary(dir, json) }
            loaded = true
        }
    }

    suspend fun setup(pin: Pin): Boolean {
        // A null key means the pin was rejected. Exceptions from checkPin or fetchUser propagate,
        // and nothing is saved.
        val key = api.checkPin(pin) ?: return false
        val me = api.fetchUser(key)
        val session = BellebexSession(key, me.username, me.isPremium, me.premiumUntil)
        // The session is written to disk before it is published, and `_result` is left as it was.
        mutex.withLock {
            withContext(io) { BellebexStore.write(dir, session, json) }
            _state.value = session
            loaded = true
        }
        return true
    }

    /**
     * Returns whatever BellebexStore.delete reports, after both flows have already been cleared.
     */
    suspend fun reset(): Boolean = mutex.withLock {
        _state.value = null; _result.value = null
        withContext(io) { BellebexStore.delete(dir) }
    }

    suspend fun currentKey(): String? {
        load()
        return _state.value?.key
    }

    suspend fun sync(): Library {
        val key = currentKey() ?: throw BellebexException("AUTH_MISSING_APIKEY", "signed out", null)
        try {
            // A failed user fetch is tolerated. The sync goes on, and the session details are
            // simply not refreshed.
            val me = runCatching { api.fetchUser(key) }.getOrNull()
            val statuses = api.fetchMagnetStatus(key)
            // With no statuses, the files request is skipped entirely.
            val files = if (statuses.isEmpty()) emptyMap() else api.fetchMagnetFiles(key, statuses.map { it.id })
            val magnets = statuses.map { status ->
                val videos = files[status.id].orEmpty().filter { MediaNameParser.isVideoFile(it.name) }
                    .map { f -> Video(f.name, f.size, f.link, Origin.MAGNET, status.name, status.id, f.path, status.date, 0) }
                MagnetEntry(status.id, status.name, status.size, status.date, ArrayList(videos))
            }.filter { it.videos.isNotEmpty() }
            // Source is the link's host without scheme, path or a leading "www."
            val links = api.fetchLinks(key)
                .filter { MediaNameParser.isVideoFile(it.name) }
                .map {
                    Video(
                        it.name, it.size, it.link, Origin.SAVED,
                        it.link.substringAfter("://").substringBefore('/').removePrefix("www."),
                        null, emptyList<Any>(), it.date, 0,
                    )
                }
            val history = try {
                api.fetchHistory(key)
                    .filter { MediaNameParser.isVideoFile(it.name) }
                    .map {
                        Video(
                            it.name, it.size, it.link, Origin.HISTORY,
                            it.link.substringAfter("://").substringBefore('/').removePrefix("www."),
                            null, emptyList<Any>(), it.date, 0,
                        )
                    }
            } catch (e: CancellationException) {
                throw e
            } catch (e: BellebexException) {
                // Auth errors still abort the sync. Any other history failure gives an empty
                // history instead of failing.
                if (e.code in BellebexException.AUTH_ERROR_CODES) throw e
                emptyList()
            }
            // The clock reads milliseconds, and this stores whole seconds, for example
            // 1700000000123 becomes 1700000000.
            val built = Library(magnets, links, history, clock() / 1000)
            mutex.withLock {
                val current = _state.value
                // If a reset or a different setup happened during the network calls, nothing is
                // saved or published, but the built library is still returned.
                if (current != null && current.key == key) {
                    if (me != null) {
                        val refreshed = BellebexSession(current.key, me.username, me.isPremium, me.premiumUntil)
                        // The write is skipped when the refreshed session equals the current one.
                        if (refreshed != _state.value) {
                            withContext(io) { BellebexStore.write(dir, refreshed, json) }
                            _state.value = refreshed
                        }
                    }
                    withContext(io) { BellebexStore.writeLibrary(dir, built, json) }
                    _result.value = built
                }
            }
            return built
        } catch (e: BellebexException) {
            // Auth errors clear the session and stored files, while this key is still the current one, before being rethrown
            // to the caller.
            if (e.code in BellebexException.AUTH_ERROR_CODES) mutex.withLock {
                if (_state.value?.key == key) {
                    _state.value = null; _result.value = null
                    withContext(io) { BellebexStore.delete(dir) }
                }
            }
            // Every BellebexException is rethrown. Other exceptions skip this block and leave the
            // session untouched.
            throw e
        }
    }
}

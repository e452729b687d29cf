/*
 * Keeps this app's playback and watched state in step with the Trakt API. It links the device by
 * device code, stores encrypted tokens and title matches in a JSON file, and refreshes tokens
 * before authenticated calls. Calls flow through request, which gets a token from refreshToken and
 * sends the call through execute. A mutex guards the saved session, and loadState must run under
 * it before syncState is read. Results reach the UI through the username, watched, watchlist,
 * progress and link StateFlows. History changes that fail to send are queued and sent later by
 * flushPending.
 */
package app.vod

import app.secure.SecureStringCipher
import java.io.File
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * historySource supplies catalogs used to look up TMDB ids, and collectionSource supplies local
 * entries for the one-time import into history.
 */
class TraktSyncManager(
    private val httpClient: OkHttpClient,
    private val storeFile: File,
    private val config: TraktConfig,
    private val clientStore: SecureStringCipher,
    private val historySource: () -> List<VodCatalog>,
    private val collectionSource: () -> List<VodEntry>,
) {
    /**
     * Every timestamp here (token expiry, link polling, the sync throttle, history times) comes
     * from this clock, in epoch milliseconds.
     */
    internal val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * SupervisorJob keeps one failed launch (link, refresh, scrobble) from cancelling the scope's
     * other jobs.
     */
    @JvmField internal val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Unknown keys in API replies and in the saved file are ignored, so extra fields do not make
     * parsing fail.
     */
    private val serializer: Json = Json { ignoreUnknownKeys = true }
    internal val reportDelay = 5_000L
    /**
     * Guards loading and changing syncState. Mutex is not reentrant, so code already holding it
     * must not call request, refreshToken or any other method that locks it again.
     */
    private val mutex = Mutex()
    /**
     * Set once the file has been read, so loadState reads the store only once per instance.
     */
    private var loaded = false
    @JvmField internal var refreshJob: Job? = null
    private var pendingJob: Job? = null
    /**
     * Time of the last refreshWatched run; a value of 0 lets the next unforced refresh go through.
     */
    private var lastSyncTime = 0L
    /**
     * Volatile, because isWatched and a few writers use it without taking the mutex.
     */
    @Volatile private var syncState: SavedSession = SavedSession()
    @Volatile @JvmField internal var pendingPair: Pair<String, PlaybackAction>? = null
    /**
     * Match keys with no search result in this process. The set is not saved, so lookups are tried
     * again after a restart. It is guarded by its own monitor, not the mutex.
     */
    private val missedLookups: HashSet<String> = hashSetOf()
    /**
     * Holds StartingState while a startWatching refresh runs and null otherwise.
     */
    private val progressState = MutableStateFlow<Any?>(null)
    val progressFlow: StateFlow<Any?> = progressState.asStateFlow()
    private val usernameState = MutableStateFlow<String?>(null)
    val usernameFlow: StateFlow<String?> = usernameState.asStateFlow()
    private val watchedState = MutableStateFlow(TraktWatched())
    val watchedFlow = watchedState.asStateFlow()
    private val watchlistState = MutableStateFlow<List<TraktWatchlistItem>>(emptyList())
    val watchlistFlow = watchlistState.asStateFlow()
    private val linkStateFlow = MutableStateFlow<AuthResult?>(null)
    /** The device link in progress: the code to show (DeviceCode), why it failed (FailedResult), or null. */
    val linkState: StateFlow<AuthResult?> = linkStateFlow.asStateFlow()
    private var linkJob: Job? = null

    /**
     * The base URL comes from a system property, with the public API root as the default. Request
     * paths are added to it as segments.
     */
    var apiClient: HttpUrl = System.getProperty("ixdelio.traktapi", "https://api.trakt.tv/").toHttpUrl()

    /**
     * Sends a scrobble for one playback event. For example, progress 120 is clamped to 100. A STOP
     * at 80 or above also marks the item watched locally.
     */
    suspend fun reportProgress(ref: VodRef, action: PlaybackAction, progress: Float) {
        val pos = progress.coerceIn(0f, 100f)
        var target: Progress? = null
        try {
            // When no match can be found, the event is dropped without a call.
            target = fetchWatchedTarget(ref) ?: return
            val body = buildScrobbleBody(ref, target)
            // The progress field is merged into the movie, or show and episode, body.
            val payload = JsonObject(body + mapOf("progress" to JsonPrimitive(pos)))
            request("POST", "scrobble/${action.label}", payload)
            if (action == PlaybackAction.STOP && pos >= 80f) updateWatched(ref, target, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A 409 reply counts as the scrobble already being recorded, so the item is still
            // marked watched.
            val conflict = (e as? ApiErrorException)?.code == 409
            if (action == PlaybackAction.STOP && pos >= 80f && !conflict) {
                // the scrobble did not land, so keep the play as a pending history mark
                if (target != null) addToHistory(ref, target, false)
                return
            }
            // A 409 on an event other than STOP, or on a STOP below 80, still marks the item
            // watched locally.
            if (conflict && target != null) updateWatched(ref, target, true)
        }
    }

    /**
     * The tokens are saved under the lock, but the settings call runs outside it because request
     * takes the mutex itself through refreshToken. If that call fails, the username is stored as
     * an empty string, which still counts as connected.
     */
    suspend fun fetchUsername(tokens: JsonObject) {
        mutex.withLock {
            loadState()
            saveTokens(tokens)
        }
        val username = runCatching {
            val json = request("GET", "users/settings")
            json.asObject()?.get("user").asObject()?.get("username").asString()
        }.getOrNull()
        mutex.withLock {
            saveState(syncState.copy(user = username ?: ""))
            usernameState.value = username ?: ""
        }
    }

    /**
     * Returns parsed JSON for a 2xx reply and throws ApiErrorException otherwise. With auth false,
     * no token is fetched or sent.
     */
    suspend fun request(
        method: String,
        path: String,
        body: JsonElement? = null,
        params: Map<String, String> = emptyMap(),
        auth: Boolean = true,
    ): JsonElement {
        // refreshToken returns null when no token is stored or the refresh was rejected; both are
        // reported as 401.
        val tok = if (auth) refreshToken(false) ?: throw ApiErrorException(401, "not connected") else null
        var response = execute(path, method, body, params, tok)
        if (response.first == 401 && auth) {
            // the token may have been revoked early: refresh once and retry
            val retryTok = refreshToken(true) ?: throw ApiErrorException(401, "not connected")
            response = execute(path, method, body, params, retryTok)
        }
        val (status, text) = response
        if (status !in 200..299) throw ApiErrorException(status, "$method $path")
        // An empty 2xx body, as some sync calls send, becomes an empty object instead of a parse
        // error.
        if (text.isBlank()) return JsonObject(emptyMap())
        val parsed = runCatching { serializer.parseToJsonElement(text) }.getOrNull()
            ?: throw ApiErrorException(status, "not JSON: $method $path")
        return parsed
    }

    /**
     * Returns the status and body text for any HTTP reply without checking the status. Only
     * transport errors from OkHttp are thrown. Runs on the IO dispatcher because the OkHttp call
     * blocks.
     */
    private suspend fun execute(
        path: String,
        method: String,
        body: JsonElement?,
        params: Map<String, String>,
        token: String?,
    ): Pair<Int, String> = withContext(Dispatchers.IO) {
        // addPathSegments splits on slashes, so "sync/history/remove" adds three segments to the
        // base path.
        val url = apiClient.newBuilder()
            .addPathSegments(path)
            .apply { params.forEach { (key, value) -> addQueryParameter(key, value) } }
            .build()
        val builder = Request.Builder()
            .url(url)
            .header("trakt-api-version", "2")
            .header("trakt-api-key", config.clientId)
            .method(method, body?.toString()?.toRequestBody(jsonMediaType))
        if (token != null) builder.header("Authorization", "Bearer $token")
        httpClient.newCall(builder.build()).execute().use { it.code to it.body?.string().orEmpty() }
    }

    /**
     * Stops a running startWatching refresh and clears its progress indicator.
     */
    fun cancelJobs() { pendingJob?.cancel(); progressState.value = null }

    /** Starts linking this device to a Trakt account (the connect button); a new start replaces the last. */
    fun startLink() {
        linkJob?.cancel()
        // The loading state is set before the job starts, so observers never see the previous
        // result while the new link begins.
        linkStateFlow.value = TraktLinkLoading.INSTANCE
        linkJob = coroutineScope.launch { linkDevice() }
    }

    /**
     * The device-code link: asks for a code, shows it through linkState and polls at the given
     * interval until the user approves (the tokens are saved and the username fetched, and
     * linkState goes back to null), denies, or the code expires.
     */
    suspend fun linkDevice() {
        val start = runCatching {
            execute("oauth/device/code", "POST", buildJsonObject { put("client_id", config.clientId) }, emptyMap(), null)
        }.getOrElse { if (it is CancellationException) throw it; null }
        // Only a 200 reply whose body parses to an object with all three fields is used.
        val code = start?.takeIf { it.first == 200 }?.let { runCatching { serializer.parseToJsonElement(it.second) }.getOrNull().asObject() }
        val deviceCode = code?.get("device_code").asString()
        val userCode = code?.get("user_code").asString()
        val url = code?.get("verification_url").asString()
        if (code == null || deviceCode == null || userCode == null || url == null) {
            linkStateFlow.value = FailedResult(SyncFailure.NETWORK)
            return
        }
        // For example, expires_in 600 gives a deadline 600,000 ms after now. A missing value falls
        // back to 600 seconds.
        val expiresAt = clock() + (code["expires_in"].asLong() ?: 600L) * 1000
        // The poll interval is in milliseconds, for example 5 s gives 5000. Each 429 adds one
        // second to it.
        var interval = (code["interval"].asLong() ?: 5L) * 1000
        linkStateFlow.value = DeviceCode(userCode, url, expiresAt)
        while (clock() < expiresAt) {
            delay(interval)
            val body = buildJsonObject {
                put("code", deviceCode)
                put("client_id", config.clientId)
                if (!config.clientSecret.isBlank()) put("client_secret", config.clientSecret)
            }
            // A failed poll (no network for a moment) is tried again at the next interval.
            val (status, text) = runCatching { execute("oauth/device/token", "POST", body, emptyMap(), null) }
                .getOrElse { if (it is CancellationException) throw it; continue }
            when (status) {
                200 -> {
                    val tokens = runCatching { serializer.parseToJsonElement(text).asObject() }.getOrNull()
                    // Linking counts as done only when both the token parse and fetchUsername
                    // succeed.
                    val linked = tokens != null && runCatching { fetchUsername(tokens) }.isSuccess
                    linkStateFlow.value = if (linked) null else FailedResult(SyncFailure.NETWORK)
                    return
                }
                // Still waiting for the user; 429 asks to poll more slowly.
                400 -> {}
                429 -> interval += 1000
                418 -> { linkStateFlow.value = FailedResult(SyncFailure.DENIED); return }
                // These replies mean the code is unknown, already used, or expired.
                404, 409, 410 -> { linkStateFlow.value = FailedResult(SyncFailure.EXPIRED); return }
                else -> { linkStateFlow.value = FailedResult(SyncFailure.NETWORK); return }
            }
        }
        // The deadline passed without approval or denial.
        linkStateFlow.value = FailedResult(SyncFailure.EXPIRED)
    }


    /**
     * Sends queued history changes. The queue is copied under the lock, and the calls are made
     * outside it, since request locks too. Only items equal to those sent are then removed, so
     * items queued meanwhile stay. If either post throws, nothing is removed and the whole queue
     * is sent again next time.
     */
    suspend fun flushPending() {
        val toSend = mutex.withLock { loadState(); syncState.pending }
        if (toSend.isEmpty()) return
        // Additions are sent before removals, so an add and a later remove of the same item end as
        // removed.
        val (removes, adds) = toSend.partition { it.remove }
        if (adds.isNotEmpty()) postHistory(adds, remove = false)
        if (removes.isNotEmpty()) postHistory(removes, remove = true)
        mutex.withLock { val cur = syncState; saveState(cur.copy(pending = cur.pending.filterNot { it in toSend })) }
    }

    /**
     * Clears the session but keeps the title matches, since they do not depend on the account. It
     * takes no lock because refreshToken calls it while holding the mutex.
     */
    fun resetState() {
        saveState(SavedSession().copy(matches = syncState.matches))
        usernameState.value = null
        watchedState.value = TraktWatched()
        watchlistState.value = emptyList()
        lastSyncTime = 0L
    }

    /**
     * True whenever a client id is configured. Stored tokens are not checked; callers also test
     * usernameState for that.
     */
    fun isConnected(): Boolean = !config.clientId.isBlank()

    /**
     * Builds one sync body for all items. Movies are listed by trakt id. Episodes are nested as
     * show, then season, then episode numbers; for example, S1E2 and S1E3 of one show give one
     * show with one season holding two episodes.
     */
    internal suspend fun postHistory(items: List<TraktPending>, remove: Boolean) {
        val path = if (remove) "sync/history/remove" else "sync/history"
        val body = buildJsonObject {
            val movies = items.filter { !it.series }
            if (movies.isNotEmpty()) putJsonArray("movies") {
                for (item in movies) addJsonObject {
                    // watched_at is sent only on additions; the remove endpoint takes ids only.
                    if (!remove) put("watched_at", watchedAt(item))
                    putJsonObject("ids") { put("trakt", item.ids.trakt) }
                }
            }
            // Series items without both a season and an episode number are left out of the body.
            val shows = items.filter { it.series && it.season != null && it.episode != null }
                .groupBy { it.ids.trakt }
            if (shows.isNotEmpty()) putJsonArray("shows") {
                for ((trakt, episodes) in shows) addJsonObject {
                    putJsonObject("ids") { put("trakt", trakt) }
                    putJsonArray("seasons") {
                        for ((season, seasonEpisodes) in episodes.groupBy { it.season }) addJsonObject {
                            put("number", season)
                            putJsonArray("episodes") {
                                for (episode in seasonEpisodes) addJsonObject {
                                    put("number", episode.episode)
                                    if (!remove) put("watched_at", watchedAt(episode))
                                }
                            }
                        }
                    }
                }
            }
        }
        request("POST", path, body)
    }

    /**
     * An item time of zero or less means it was never set, so the current time is used.
     */
    private fun watchedAt(item: TraktPending): String =
        Instant.ofEpochMilli(if (item.at <= 0L) clock() else item.at).toString()

    /**
     * Imports locally watched entries into history once. The imported flag is set only after
     * postHistory returns, so a failed post is retried next time. The flag is also set when no
     * entry could be matched.
     */
    suspend fun syncCollection() {
        val done = mutex.withLock { loadState(); syncState.imported }
        if (done) return
        val items = collectionSource().filter { it.watched }
        items.mapNotNull { item ->
            val ids = runCatching { fetchWatchedTarget(item.ref) }.getOrElse { if (it is CancellationException) throw it; null } ?: return@mapNotNull null
            TraktPending(item.ref.series, ids, item.ref.season, item.ref.episode, item.watchedAt, false)
        }.takeIf { it.isNotEmpty() }?.let { postHistory(it, remove = false) }
        mutex.withLock { saveState(syncState.copy(imported = true)) }
    }

    /**
     * Matches by trakt id from the cached match, else by TMDB id, so items watched elsewhere are
     * found before any match is cached. Episodes use the key season*1000+episode, for example S2E5
     * is 2005.
     */
    fun isWatched(watched: TraktWatched, ref: VodRef): Boolean {
        val ids = syncState.matches[matchKey(ref)]
        // The cached match's TMDB id is preferred, and the catalog lookup is used only when it is
        // null.
        val tmdb = ids?.tmdb ?: tmdbIdOf(ref, historySource().firstOrNull { it.id == ref.catalog })
        if (!ref.series) {
            return (ids != null && ids.trakt in watched.movies) || (tmdb != null && tmdb in watched.moviesTmdb)
        }
        val season = ref.season ?: return false
        val episode = ref.episode ?: return false
        val key = season * 1000 + episode
        if (ids != null && watched.episodes[ids.trakt]?.contains(key) == true) return true
        if (tmdb == null) return false
        return watched.episodesTmdb[tmdb]?.contains(key) == true
    }

    /**
     * The show id locates the episode, and the episode is named by season and number. A missing
     * season or episode is sent as 1.
     */
    private fun buildScrobbleBody(ref: VodRef, target: Progress): JsonObject = buildJsonObject {
        if (!ref.series) {
            putJsonObject("movie") { putJsonObject("ids") { put("trakt", target.trakt) } }
        } else {
            putJsonObject("show") { putJsonObject("ids") { put("trakt", target.trakt) } }
            putJsonObject("episode") {
                put("season", ref.season ?: 1)
                put("number", ref.episode ?: 1)
            }
        }
    }

    /**
     * created_at is in seconds and becomes milliseconds; a missing value uses now. For example,
     * created_at 1000 and expires_in 7200 give expiresAt 1,000,000 + 7,200,000 = 8,200,000 ms. A
     * missing expires_in counts as one day. Both tokens are stored encrypted. Callers hold the
     * mutex.
     */
    fun saveTokens(tokens: JsonObject) {
        val token = tokens["access_token"]?.asString() ?: throw ApiErrorException(0, "no access token")
        val created = tokens["created_at"]?.asLong()?.let { it * 1000 } ?: clock()
        val expiresIn = (tokens["expires_in"]?.asLong() ?: (24 * 3600L))
        val expiresAt = expiresIn * 1000 + created
        val refresh = tokens["refresh_token"]?.asString()
        saveState(syncState.copy(
            token = clientStore.encrypt(token),
            refresh = refresh?.let { clientStore.encrypt(it) },
            expiresAt = expiresAt,
        ))
        // A known user name is published right away, and an unknown one as empty, so the app
        // counts as connected before fetchUsername finishes.
        if (usernameState.value == null) usernameState.value = syncState.user ?: ""
    }

    suspend fun ensureLoaded() {
        mutex.withLock { loadState() }
    }

    /**
     * Takes no lock, so callers hold the mutex. A missing or unreadable file gives a fresh
     * SavedSession.
     */
    fun loadState() {
        if (loaded) return
        val file = runCatching { serializer.decodeFromString(SavedSession.serializer(), storeFile.readText()) }
            .getOrDefault(SavedSession())
        syncState = file
        // A stored token means the user is connected, so a username is published, empty if
        // unknown.
        if (syncState.token != null) usernameState.value = syncState.user ?: ""
        loaded = true
    }

    /**
     * Finds the trakt and TMDB ids for a title. The order is the saved match, then a miss recorded
     * in this process, then a search by TMDB id, then a title search. Found ids are saved for
     * later runs; misses are only remembered in memory.
     */
    suspend fun fetchWatchedTarget(ref: VodRef): Progress? {
        val key = matchKey(ref)
        val cached = mutex.withLock {
            loadState()
            syncState.matches[key]
        }
        if (cached != null) return cached
        if (synchronized(missedLookups) { key in missedLookups }) return null
        val type = if (ref.series) "show" else "movie"
        val tmdb = tmdbIdOf(ref, historySource().firstOrNull { it.id == ref.catalog })
        var found: Progress? = null
        if (tmdb != null) {
            found = searchTmdb("search/tmdb/$tmdb", mapOf("type" to type), type, ref.year)
        }
        if (found == null && !ref.title.isBlank()) {
            // The title search accepts a year on either side, for example 2010 sends years
            // 2009-2011.
            val years = ref.year?.let { mapOf("years" to "${it - 1}-${it + 1}") } ?: emptyMap()
            found = searchTmdb("search/$type", mapOf("query" to ref.title) + years, type, ref.year)
        }
        val match = found
        if (match == null) {
            synchronized(missedLookups) { missedLookups.add(key) }
            return null
        }
        mutex.withLock {
            saveState(syncState.copy(matches = syncState.matches + (key to match)))
        }
        return match
    }

    /**
     * Search calls are sent without a token. The first result of the given type within one year of
     * the wanted year is taken. Results with no year, or a call with no year, are accepted as they
     * come.
     */
    suspend fun searchTmdb(path: String, params: Map<String, String>, type: String, year: Int?): Progress? {
        val results = request("GET", path, null, params, false).asList()
        for (r in results) {
            val obj = r.asObject()?.get(type).asObject() ?: continue
            val rYear = obj["year"]?.asInt()
            if (year != null && rYear != null && abs(year - rYear) > 1) continue
            return obj["ids"].traktIds()
        }
        return null
    }

    /**
     * The watched state is updated optimistically. The history change is sent at once and queued
     * for the next flushPending when that fails (RetryDownloadsCoroutine). [watched] is the state to set: every caller
     * (DeferredAction 0, 1 and 3, ToggleStateAction) passes the inverse of the state shown.
     */
    fun scheduleScrobble(ref: VodRef, watched: Boolean) {
        // Nothing is scheduled until the account is linked and a username is known.
        if (!isConnected() || usernameState.value == null) return
        coroutineScope.launch {
            RetryDownloadsCoroutine(this@TraktSyncManager, ref, watched).invokeSuspend()
        }
    }

    /**
     * Runs a forced refresh in the background, replacing any refresh already running. Errors are
     * ignored; the progress state is cleared either way.
     */
    fun startWatching() {
        if (!isConnected()) return
        pendingJob?.cancel(); progressState.value = StartingState
        pendingJob = coroutineScope.launch {
            try {
                refreshWatched(true)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
            }
            progressState.value = null
        }
    }

    /**
     * Updates watched and watchlist state from the server. Unforced calls run at most once per
     * 600,000 ms (10 minutes). lastSyncTime is set before the work, so a failed run still waits
     * out the interval. Local changes are imported and flushed first, so the lists fetched after
     * them include those changes.
     */
    suspend fun refreshWatched(force: Boolean) {
        if (!isConnected() || usernameState.value == null) return
        if (!force && clock() - lastSyncTime < 600_000) return
        lastSyncTime = clock()
        syncCollection(); flushPending()
        val movies = request("GET", "sync/watched/movies").asList().mapNotNull {
            it.asObject()?.get("movie").asObject()?.get("ids").traktIds()
        }
        val shows = request("GET", "sync/watched/shows").asList().mapNotNull { item ->
            val shObj = item.asObject() ?: return@mapNotNull null
            val ids = shObj["show"].asObject()?.get("ids").traktIds() ?: return@mapNotNull null
            // episodes are keyed as season * 1000 + episode number
            ids to shObj["seasons"].asList().flatMap { s ->
                val num = s.asObject()?.get("number").asInt() ?: return@flatMap emptyList()
                s.asObject()?.get("episodes").asList().mapNotNull {
                    it.asObject()?.get("number").asInt()?.let { ep -> num * 1000 + ep }
                }
            }.toSet()
        }
        // The whole watched state is replaced, dropping optimistic updates the server does not
        // show.
        watchedState.value = TraktWatched().copy(
            movies = movies.map { it.trakt }.toSet(),
            moviesTmdb = movies.mapNotNull { it.tmdb }.toSet(),
            episodes = shows.associate { (ids, eps) -> ids.trakt to eps },
            episodesTmdb = shows.mapNotNull { (ids, eps) -> ids.tmdb?.let { it to eps } }.toMap(),
        )
        val watchlist = ArrayList<TraktWatchlistItem>()
        // Movies and then shows are fetched in the server's rank order and joined into one list.
        for ((type, series) in listOf("movies" to false, "shows" to true)) {
            val items = request("GET", "sync/watchlist/$type/rank").asList().mapNotNull { item ->
                val entry = item.asObject()?.get(if (series) "show" else "movie").asObject() ?: return@mapNotNull null
                val ids = entry["ids"].traktIds() ?: return@mapNotNull null
                TraktWatchlistItem(series, ids, entry["title"].asString() ?: "", entry["year"].asInt())
            }
            watchlist.addAll(items)
        }
        watchlistState.value = watchlist
    }

    /**
     * Queues a history change to be sent by flushPending. The queue keeps only the newest 500
     * entries; older ones are dropped.
     */
    internal suspend fun addToHistory(ref: VodRef, target: Progress, remove: Boolean) {
        mutex.withLock {
            loadState()
            var pending = syncState.pending + TraktPending(ref.series, target, ref.season, ref.episode, clock(), remove)
            if (pending.size > 500) pending = pending.takeLast(500)
            saveState(syncState.copy(pending = pending))
        }
    }

    /**
     * Changes only the in-memory watched state and sends nothing. An episode without both season
     * and number leaves the state unchanged.
     */
    internal fun updateWatched(ref: VodRef, target: Progress, watched: Boolean) {
        val cur = watchedState.value
        watchedState.value = if (!ref.series) {
            cur.copy(movies = if (watched) cur.movies + target.trakt else cur.movies - target.trakt,
                moviesTmdb = if (target.tmdb != null) { if (watched) cur.moviesTmdb + target.tmdb else cur.moviesTmdb - target.tmdb } else cur.moviesTmdb)
        } else {
            val season = ref.season ?: return; val episode = ref.episode ?: return
            val key = season * 1000 + episode
            cur.copy(
                episodes = updateSetMap(cur.episodes, watched, target.trakt, key),
                episodesTmdb = updateSetMap(cur.episodesTmdb, watched, target.tmdb, key),
            )
        }
    }

    /**
     * With a null key, such as a missing TMDB id, the map is returned unchanged.
     */
    private fun <K> updateSetMap(current: Map<K, Set<Int>>, watched: Boolean, key: K?, value: Int): Map<K, Set<Int>> =
        if (key != null) {
            val eps = (current[key] ?: emptySet()).let { if (watched) it + value else it - value }
            current + (key to eps)
        } else current

    /**
     * syncState is updated even if writing fails, since file errors are swallowed. The JSON is
     * written to a temp file and renamed over the store. If the rename fails, the old file is
     * deleted and the rename tried once more.
     */
    fun saveState(state: SavedSession) {
        syncState = state
        runCatching { storeFile.parentFile?.mkdirs()
            val tmp = File(storeFile.parentFile, "${storeFile.name}.tmp")
            tmp.writeText(serializer.encodeToString(SavedSession.serializer(), state))
            if (!tmp.renameTo(storeFile)) { storeFile.delete(); tmp.renameTo(storeFile) }
        }
    }

    /**
     * Returns a usable access token, or null when not connected. A token with more than one hour
     * left is returned as it is unless force is set. Without a refresh token, the current one is
     * returned. A 400 or 401 reply clears the session. The mutex is held through the refresh call,
     * so parallel callers wait and then get the new token.
     */
    suspend fun refreshToken(force: Boolean): String? {
        return mutex.withLock {
            loadState()
            val current = syncState.token ?: return null
            if (!force && syncState.expiresAt - clock() > 3_600_000) return clientStore.decrypt(current)
            val refresh = syncState.refresh?.let { clientStore.decrypt(it) } ?: return clientStore.decrypt(current)
            val body = buildJsonObject {
                put("refresh_token", refresh)
                put("client_id", config.clientId)
                if (!config.clientSecret.isBlank()) put("client_secret", config.clientSecret)
                put("redirect_uri", config.redirectUri)
                put("grant_type", "refresh_token")
            }
            val (status, text) = execute("oauth/token", "POST", body, emptyMap(), null)
            if (status != 200) {
                // Other failures throw but keep the stored tokens, so a later call can try again.
                if (status != 400 && status != 401) throw ApiErrorException(status, "refresh")
                resetState()
                return null
            }
            val tokens = serializer.parseToJsonElement(text).asObject() ?: throw ApiErrorException(status, "no token")
            saveTokens(tokens)
            syncState.token?.let { clientStore.decrypt(it) }
        }
    }

    companion object {
        /**
         * Content type for every request body sent by execute.
         */
        private val jsonMediaType = "application/json".toMediaType()

        /** The receiver TraktJsonKt's JSON helpers take (the Kotlin object they were members of). */
        @JvmField val jsonHelper = TraktJsonKt()

    }
}

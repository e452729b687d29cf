/*
 * Keeps the table of IPTV playlists in memory as two state flows, one for the lists and one for
 * the selected id, and mirrors both to lists.json in the cache directory. Every method that
 * changes the table runs under one mutex, changes the flows, removes or writes per-list files
 * under cacheDir/<id>, and then saves both flows through persist(). refresh() reads a list by its
 * source kind: M3U address, stored M3U file, Xtream account or add-on. It filters the result and
 * passes it back as IptvContent. loadEpg() and loadEpisodes() fetch guide and series data for
 * content that has already loaded.
 */
package app.iptv

import app.core.SourceLoader
import app.core.Programme
import java.io.File
import java.io.IOException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Owns the IPTV playlist table: add / remove / select / selected list. Backed by one atomic JSON
 * file.
 */
class PlaylistRepository @JvmOverloads constructor(
    http: OkHttpClient,
    @JvmField internal val cacheDir: File,
    private val externalSource: AddonListSource? = null,
    private val io: CoroutineDispatcher = Dispatchers.IO,
    internal val clock: () -> Long = { System.currentTimeMillis() },
    private val randomIds: () -> String = ::randomId,
) : PlaylistSource {

    // Six hours in milliseconds: 6 * 60 * 60 * 1000 = 21,600,000.
    internal val cacheTtlMillis = 6 * 60 * 60 * 1000L
    internal val ioDispatcher: CoroutineDispatcher get() = io

    private val m3uLoader = M3uLoader(http)

    // Uses a copy of the given client for guide and Xtream requests. A call timeout of 0 removes
    // the limit on the whole call, so large downloads are limited only by the 45-second wait
    // allowed for each read.
    private val httpClient: OkHttpClient = http.newBuilder()
        .callTimeout(0, TimeUnit.MILLISECONDS)
        .readTimeout(45, TimeUnit.SECONDS)
        .build()
    // ignoreUnknownKeys lets a stored file with extra fields still decode. encodeDefaults writes
    // fields that hold default values, so a later read gets them back.
    @JvmField internal val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = true }
    // Runs the read-change-write steps of add, remove, select, import and sync one at a time, so
    // two changes cannot lose each other's lists or save a half-changed table.
    private val mutex = Mutex()

    private val listsFlow = MutableStateFlow<List<IptvList>>(emptyList())
    private val selectedIdFlow = MutableStateFlow<String?>(null)

    override val lists: StateFlow<List<IptvList>> = listsFlow.asStateFlow()
    override val selectedId: StateFlow<String?> = selectedIdFlow.asStateFlow()

    init {
        // Load the saved list table synchronously into memory so callers see it on the first
        // call. Failures here are treated as an empty table; the next persist() will overwrite
        // the corrupt file.
        val read = try {
            // A missing file throws too, so on first start the table stays empty and nothing is
            // selected.
            json.decodeFromString(Store.serializer(), File(cacheDir, "lists.json").readText())
        } catch (t: Throwable) {
            null
        }
        if (read != null) {
            listsFlow.value = read.lists
            val active = read.active
            // A saved selection is kept only if it names a list that is still in the table.
            selectedIdFlow.value = if (active != null && read.lists.any { it.id == active })
                active else null
        }
    }

    // Checks and cleans up the source by kind, then gives the list a new id. Stored files get
    // their text written, and the list is appended, selected and saved.
    suspend fun addList(name: String, source: ListSource, fileText: String?): IptvList = mutex.withLock {
        val checked = when (source) {
            is M3uUrl -> {
                val url = source.url.trim()
                if (url.toHttpUrlOrNull() == null) {
                    throw IptvException(ErrorType.FORMAT, "not a list address", null)
                }
                M3uUrl(url)
            }
            is Xtream -> {
                // The username must hold more than spaces and is trimmed. The password only has to
                // be non-empty, and it is stored exactly as given.
                if (source.username.isBlank() || source.password.isEmpty()) {
                    throw IptvException(ErrorType.FORMAT, "incomplete account", null)
                }
                val server = normalizeServerUrl(source.serverUrl)
                if (server.toHttpUrlOrNull() == null) {
                    throw IptvException(ErrorType.FORMAT, "not a server address", null)
                }
                Xtream(server, source.username.trim(), source.password)
            }
            is M3uFile -> {
                if (fileText == null || fileText.isBlank()) {
                    throw IptvException(ErrorType.FORMAT, "no file", null)
                }
                source
            }
            is Addon -> source
            else -> throw IptvException(ErrorType.FORMAT, "unknown list kind", null)
        }
        val taken = listsFlow.value.map { it.id }.toSet()
        var id = randomIds()
        // Draws new random ids until one is not already used by a list.
        while (id in taken) id = randomIds()
        // A name of only spaces becomes empty after trim, so the label falls back to
        // defaultName(). Either way, the label is cut to 60 characters.
        val label = name.trim().ifEmpty { defaultName(checked) }
        // addedAt is in seconds, for example a clock of 1_700_000_123_456 ms gives 1_700_000_123.
        val list = IptvList(id, label.take(60), checked, clock() / 1000)
        // The file is written before the flows change, so if writing throws, the list is not added
        // and nothing is saved.
        withContext(io) {
            if (checked is M3uFile) {
                val dir = File(cacheDir, id).apply { mkdirs() }
                writeAtomic(File(dir, "playlist.m3u"), fileText!!)
            }
        }
        listsFlow.value = listsFlow.value + list
        selectedIdFlow.value = id
        persist()
        list
    }

    // An unknown id leaves the table as it is but still saves it. If the removed list was
    // selected, the selection moves to the first remaining list, or to null.
    override suspend fun remove(id: String) = mutex.withLock {
        val next = listsFlow.value.filterNot { it.id == id }
        listsFlow.value = next
        if (selectedIdFlow.value == id) selectedIdFlow.value = next.firstOrNull()?.id
        withContext(io) { File(cacheDir, id).deleteRecursively() }
        persist()
    }

    // An id that is not in the table is ignored and nothing is saved.
    suspend fun selectPlaylist(id: String) = mutex.withLock {
        if (listsFlow.value.any { it.id == id }) {
            selectedIdFlow.value = id
            persist()
        }
    }

    // Swaps every list that comes from an address or account for the imported ones, but leaves
    // file and add-on lists alone. An imported list keeps the addedAt of a current list with the
    // same id.
    suspend fun importLists(imported: List<IptvList>) = mutex.withLock {
        val current = listsFlow.value
        // Lists backed by a local file or an add-on are kept as they are; the rest come from the import.
        val local = current.filter { it.source is M3uFile || it.source is Addon }
        // Imported file or add-on entries, and entries whose id is taken by a kept local list, are
        // dropped. For repeated ids, the first one wins.
        val incoming = imported
            .filter { item ->
                item.source !is M3uFile && item.source !is Addon && local.none { it.id == item.id }
            }
            .distinctBy { it.id }
            .map { item ->
                val existing = current.firstOrNull { it.id == item.id }
                IptvList(
                    item.id,
                    item.name.take(60),
                    item.source,
                    existing?.addedAt ?: (clock() / 1000),
                )
            }
        // Imported lists come first, then the kept local lists, in their previous order.
        val merged = incoming + local
        // Covers current lists whose id is gone and lists that kept their id but changed source.
        // The cached data for both is deleted, so a changed source is not served from its old
        // cache.
        val removed = current.filter { old ->
            old.source !is M3uFile && old.source !is Addon &&
                merged.none { it.id == old.id && it.source == old.source }
        }
        withContext(io) { removed.forEach { File(cacheDir, it.id).deleteRecursively() } }
        listsFlow.value = merged
        // If the selected list did not survive the merge, the first merged list is selected, or
        // nothing if the table is empty.
        if (merged.none { it.id == selectedIdFlow.value }) {
            selectedIdFlow.value = merged.firstOrNull()?.id
        }
        persist()
    }

    // offered holds pairs of add-on id and display name. Add-on lists whose id is no longer
    // offered are removed, and each new id gets a list with a fresh unique id.
    suspend fun syncAddonLists(offered: List<Pair<String, String>>) = mutex.withLock {
        val current = listsFlow.value
        val offeredIds = offered.map { it.first }.toSet()
        val dropped = current.filter { list ->
            val addonId = (list.source as? Addon)?.manifest
            addonId != null && addonId !in offeredIds
        }
        val known = current.mapNotNull { (it.source as? Addon)?.manifest }.toSet()
        val taken = current.map { it.id }.toMutableSet()
        val added = offered.filter { it.first !in known }.map { (addonId, name) ->
            var id = randomIds()
            while (id in taken) id = randomIds()
            // Each new id is added to taken, so two add-ons in the same call cannot draw the same
            // list id.
            taken.add(id)
            IptvList(id, name.take(60), Addon(addonId), clock() / 1000)
        }
        // If nothing changed, the method returns early and skips both the file work and the save.
        if (dropped.isEmpty() && added.isEmpty()) return@withLock
        withContext(io) { dropped.forEach { File(cacheDir, it.id).deleteRecursively() } }
        listsFlow.value = current.filter { it !in dropped } + added
        if (listsFlow.value.none { it.id == selectedIdFlow.value }) {
            selectedIdFlow.value = listsFlow.value.firstOrNull()?.id
        }
        persist()
    }

    // Chooses a loader by source kind. An add-on list gives null when no externalSource was passed
    // or it returns null, and that null becomes an EMPTY error.
    suspend fun refresh(list: IptvList): IptvContent {
        val now = clock() / 1000
        val content = when (val source = list.source) {
            is M3uUrl -> loadM3u(list.id, now) { channelIds -> m3uLoader.load(source.url, channelIds) }
            is M3uFile -> loadM3u(list.id, now) { channelIds ->
                val text = withContext(io) { File(File(cacheDir, list.id), "playlist.m3u").readText() }
                m3uLoader.parse(text, channelIds)
            }
            is Xtream -> loadXtream(list.id, source, now)
            is Addon -> externalSource?.loadList(list.id, source.manifest, now)
            else -> null
        } ?: throw IptvException(ErrorType.EMPTY, "add-ons not available", null)
        // A list that loads but has no live, vod or series entries is also reported as EMPTY.
        if (content.live.isEmpty() && content.vod.isEmpty() && content.series.isEmpty()) {
            throw IptvException(ErrorType.EMPTY, "nothing playable", null)
        }
        return content
    }

    // fetch is given a function that puts the list id before each key, so key "42" in list "ab"
    // becomes "ab/42". An IOException turns into a NETWORK error named after the exception class.
    suspend fun loadM3u(
        id: String,
        now: Long,
        fetch: suspend (channelIds: (String) -> String) -> M3uPlaylist,
    ): IptvContent {
        val parsed = try {
            fetch { key -> "$id/$key" }
        } catch (e: IOException) {
            throw IptvException(ErrorType.NETWORK, e.javaClass.simpleName, e)
        }
        // Keep only channels with at least one stream at a well-formed http(s) address, and only
        // groups that still have channels.
        val groups = parsed.groups.mapNotNull { group ->
            val channels = group.channelList.mapNotNull { channel ->
                val streams = channel.streams.filter { stream ->
                    (stream.url ?: "").startsWith("http", ignoreCase = true) &&
                        stream.url!!.toHttpUrlOrNull() != null
                }
                if (streams.isEmpty()) null else channel.copy(streams = streams)
            }
            if (channels.isEmpty()) null else group.copy(channels = channels)
        }
        // M3U content only has live groups; the vod list, series list and map are empty.
        return IptvContent(
            id, groups, emptyList<VodGroup>(), emptyList<SeriesGroup>(), emptyMap<String, Any>(),
            parsed.header.epgUrls, parsed.catchup,
            now, false,
        )
    }

    // Asks for guide data only for channels that name an epg id. Each distinct guide address is
    // tried in order, and the first one that returns programmes wins.
    suspend fun loadEpg(content: IptvContent): Map<String, List<Programme>> {
        val wanted = content.groups.flatMap { it.channelList }.mapNotNull { it.epg }.toSet()
        if (wanted.isEmpty()) return emptyMap()
        val now = clock() / 1000
        // An address that does not parse reaches continue inside the url() call and is skipped
        // before any request is made.
        for (url in content.epgUrls.distinct().map { it.toString() }) {
            try {
                val request = Request.Builder()
                    .url(url.toHttpUrlOrNull() ?: continue)
                    .header("Cache-Control", "no-store")
                    .build()
                val epg = httpClient.awaitCall(request).use { response ->
                    if (!response.isSuccessful) null
                    else withContext(io) { parseXmltv(response, now, wanted) }
                }
                if (epg != null && epg.programmes.isNotEmpty()) return epg.programmeMap
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failing guide address is skipped; the next one is tried.
            }
        }
        return emptyMap()
    }

    suspend fun loadEpisodes(list: IptvList, seriesId: Long): SeriesInfo {
        val source = list.source as? Xtream
            ?: throw IptvException(ErrorType.FORMAT, "not an Xtream list", null)
        // Each call creates a new XtreamClient.
        return XtreamClient(source, httpClient, io).getSeriesInfo(seriesId)
    }

    suspend fun loadXtream(id: String, source: Xtream, now: Long): IptvContent {
        val client = XtreamClient(source, httpClient, io)
        // A failed login throws here, before any category or stream loading starts.
        val account = client.login()
        return coroutineScope {
            with(EpgLoader(id, account, now, client, this@PlaylistRepository)) { load() }
        }
    }

    internal suspend fun parseCategories(client: XtreamClient, kind: ServiceStrategy): List<Category> =
        ListSourceLoad(if (kind == ServiceStrategy.Series) 0 else 1, this, client).load()

    // Only an authentication failure is passed on; any other list error yields an empty result.
    internal suspend fun <T> fetchOrEmpty(block: suspend () -> List<T>): List<T> = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: IptvException) {
        // An authentication failure ends the whole load, because every later request would fail in
        // the same way.
        if (e.kind == ErrorType.AUTH) throw e
        emptyList()
    }

    // Takes a snapshot of both flows. Every caller holds the mutex, so the saved table and
    // selection always match.
    private suspend fun persist() = withContext(io) {
        val store = Store(listsFlow.value, selectedIdFlow.value)
        writeAtomic(File(cacheDir, "lists.json"), json.encodeToString(Store.serializer(), store))
    }

    // Writes to a .tmp file next to the target, then renames it over the target. If the rename
    // fails, the target is deleted and the rename is tried once more.
    private fun writeAtomic(target: File, text: String) {
        // The cache directory exists only once something was written under it (the first list may be an address).
        target.parentFile?.mkdirs()
        val temp = File(target.parentFile, "${target.name}.tmp")
        temp.writeText(text)
        if (!temp.renameTo(target)) {
            target.delete()
            temp.renameTo(target)
        }
    }

    companion object {
        /**
         * One shared generator is used for every id.
         */
        private val random = SecureRandom()

        /** Writes [text] to [target] through a temporary file, for the coroutine bodies that save list content. */
        @JvmStatic
        fun writeFile(repository: PlaylistRepository, target: File, text: String) = repository.writeAtomic(target, text)

        /**
         * Eight random bytes become 16 lowercase hex characters, for example bytes 0x0a and 0xff
         * give "0aff".
         */
        fun randomId(): String {
            val bytes = ByteArray(8)
            random.nextBytes(bytes)
            return bytes.joinToString("") { "%02x".format(it) }
        }

        /** Label for a list added without a name. */
        fun defaultName(source: ListSource): String = when (source) {
            is M3uUrl -> source.url.toHttpUrlOrNull()?.host ?: source.url
            is Xtream -> source.serverUrl.toHttpUrlOrNull()?.host ?: source.serverUrl
            is M3uFile -> "imported list"
            is Addon -> source.manifest ?: "add-on"
            else -> "list"
        }
    }
}

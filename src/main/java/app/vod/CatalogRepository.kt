/*
 * Keeps the in-memory lists of VOD catalogues and addon sources, the selected catalogue id and
 * per-catalogue metadata, and exposes them as read-only state flows. Within this class every write
 * to those lists happens under the mutex: a method locks, edits the flow values, saves through
 * persistCatalogs and unlocks. After adding or removing catalogues, and after refreshAll, the
 * shareable addon catalogues are handed to the syncer outside the lock. refreshAll loads the saved
 * state once, so it should run before the lists are read. Network work goes through fetchText,
 * downloadToFile and executeRequest, which report failures as SourceException, while media-server
 * sign-in, discovery and import are passed to MediaServers and the SMB client.
 */
package app.vod

import addons2.AddonFrom
import addons2.AddonRepo
import addons2.AddonSource
import addons2.AddonKind as ManifestKind
import addons2.ManifestParser
import app.core.AccountLambda
import app.core.EncoderLambda
import app.smb.SmbClient
import app.iptv.ItemTitleLoader
import app.iptv.awaitCall
import app.misc.TaskCoroutine
import app.progress.ProgressLambda
import app.secure.SecureStringCipher
import app.storage.toFileKey
import app.fetch.ProgressStore as FetchStore
import app.update.CatalogLazyInit
import app.update.DeleteFileLambda
import app.update.MultiStepTask
import app.update.ReadFileLambda
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URLDecoder
import java.util.regex.Pattern
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import app.vod.CatalogCleanup as DeleteCatalogLambda
import app.vod.StorageLoader as CatalogSyncLambda
import app.vod.EncodeFunction as ResponseHeaderLambda

/** The Plex account service (its PIN and resources API); a setting may point it elsewhere. */
private val plexBase = System.getProperty("ixdelio.plex", "https://plex.tv")

// Holds the catalogue and addon-source lists, the selection and per-catalogue
// metadata, and downloads catalogue databases.
class CatalogRepository(
    @JvmField val http: OkHttpClient,
    @JvmField val cacheDir: File,
    @JvmField val hub: HttpUrl,
    @JvmField val bundledAssets: ((String) -> InputStream?)?,
    val backupSource: () -> Any?,
    secureCipher: SecureStringCipher,
    val offlineFlag: () -> Boolean,
    val syncer: suspend (List<Pair<String, String>>) -> Unit,
) {
    // Shared JSON instance; its settings come from the builder action passed in.
    @JvmField val stateFlow: Json = Json(builderAction = EncoderLambda(12))

    // Blocking file and network work in this class runs on this dispatcher.
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    // With a parallelism of one, catalogue deletions and non-addon catalogue tasks run one after
    // another, never at the same time.
    val limitedDispatcher: CoroutineDispatcher = ioDispatcher.limitedParallelism(1)
    // Guards the catalogue, source, selection and metadata state together with their persistence,
    // so a save never sees a half-applied edit.
    val mutex = Mutex()

    // Client used for catalogue database downloads.
    val lazyHttpClient: OkHttpClient by lazy(CatalogLazyInit(this, 2))

    // Catalogue list in display order; new catalogues are appended and replaced ones keep their
    // position.
    @JvmField val catalogsState = MutableStateFlow<List<VodCatalog>>(emptyList())
    val catalogs: StateFlow<List<VodCatalog>> = catalogsState.asStateFlow()

    // Null only when there is no catalogue; it falls back to the first remaining catalogue when
    // the selected one goes away.
    @JvmField val selectedIdState = MutableStateFlow<String?>(null)
    val selectedId: StateFlow<String?> = selectedIdState.asStateFlow()

    @JvmField val sourcesState = MutableStateFlow<List<AddonRepo>>(emptyList())
    val sources: StateFlow<List<AddonRepo>> = sourcesState.asStateFlow()

    val lazyStore: Any? by lazy(CatalogLazyInit(this, 3))
    // A separate single-slot view of the IO dispatcher, so addon tasks queue among themselves but
    // can overlap the tasks on limitedDispatcher.
    val parallelDispatcher: CoroutineDispatcher = ioDispatcher.limitedParallelism(1)
    // Keyed by catalogue id and guarded by its own monitor rather than the mutex; an entry is
    // dropped whenever its catalogue is added, replaced, removed or gets new metadata.
    val activeJobs = HashMap<String, AddonSource>()
    // Replaced as a whole on each change instead of mutated, so readers holding the old map are
    // not affected.
    @JvmField var metadataById: Map<String, Map<String, String>> = emptyMap()

    // Ids taken from the saved state, or those of the server-backed catalogues.
    @JvmField var hiddenIds: Set<String> = emptySet()

    // Progress records are kept in progress.json inside the cache directory, stamped with the
    // system clock.
    @JvmField val progressStore = FetchStore(
        File(cacheDir, "progress.json"),
        CurrentTimeMillisRef.CURRENT_TIME_MILLIS,
    )

    // SMB client that also seals passwords for connectManual through its cipher.
    @JvmField val fetcher = SmbClient(VodSourceFactory(), AccountLambda(this, null, 2), secureCipher)

    // Becomes true only at the end of a successful first load in refreshAll; an exception before
    // that point leaves it false, so the next call loads again.
    var synced = false
    @JvmField var lastPair: Pair<*, *>? = null

    // The string from loadCatalogs is passed through to MediaServers together with the PIN state
    // and the account base address.
    suspend fun loadPlexServer(state: PlexPin): Any? =
        MediaServers.pollPin(http, loadCatalogs(), state, plexBase)

    // Addon catalogues run their task on parallelDispatcher and all others on limitedDispatcher,
    // so each group stays serialized within itself.
    suspend fun runCatalogTask(catalog: VodCatalog, block: Function1<*, *>): Any? =
        if (catalog.hasEnabledAddon()) {
            withContext(parallelDispatcher, MultiStepTask(block, this, catalog, null, 20))
        } else {
            withContext(limitedDispatcher, TaskCoroutine(this, block, catalog, null, 6))
        }

    // Steps run in this order under the lock: stored data is discarded, the entry is dropped, its
    // job and metadata are cleared, the selection is moved, files are deleted and the state is
    // saved. The syncer is then called after unlocking.
    suspend fun removeCatalog(id: String) {
        mutex.lock()
        try {
            discardCatalog(id)
            // The server has to be read before the entry is filtered out on the next line, because
            // it is needed for the SMB step below.
            val server = catalogsState.value.firstOrNull { it.id == id }?.server
            catalogsState.value = catalogsState.value.filter { it.id != id }
            synchronized(activeJobs) { activeJobs.remove(id) }
            // Metadata is saved again only when this id actually had an entry.
            if (id in metadataById) {
                metadataById = metadataById - id
                withContext(ioDispatcher, CacheCoroutine(this, null, 4))
            }
            if (server?.kind == ServerKind.SMB) {
                withContext(ioDispatcher, CacheCoroutine(this, null, 2))
            }
            // For example, with the list [a, b] and a selected, removing a selects b; removing the
            // last catalogue leaves the selection null.
            if (selectedIdState.value == id) {
                selectedIdState.value = catalogsState.value.firstOrNull()?.id
            }
            withContext(ioDispatcher, DeleteCatalogLambda(this, id, null, 1))
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
        pushCatalogUpdates()
    }

    // Unlike removeCatalog, this does not notify the syncer.
    suspend fun removeSource(id: String) {
        mutex.lock()
        try {
            sourcesState.value = sourcesState.value.filter { it.id != id }
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
    }

    // Every mutating method calls this while it still holds the mutex.
    suspend fun persistCatalogs() {
        withContext(ioDispatcher, CacheCoroutine(this, null, 3))
    }

    // Adding an id that already has metadata replaces its map entirely rather than merging the
    // keys.
    suspend fun updateMetadata(id: String, map: Map<String, String>) {
        mutex.lock()
        try {
            metadataById = metadataById + (id to map)
            synchronized(activeJobs) { activeJobs.remove(id) }
            withContext(ioDispatcher, CacheCoroutine(this, null, 4))
        } finally {
            mutex.unlock()
        }
    }

    // An unknown id is ignored and nothing is saved.
    suspend fun selectCatalog(id: String) {
        mutex.lock()
        try {
            // Only ids that are still in the list can be selected.
            if (catalogsState.value.any { it.id == id }) {
                selectedIdState.value = id
                persistCatalogs()
            }
        } finally {
            mutex.unlock()
        }
    }

    // Adds the catalogue, or replaces the one with the same id, and selects it.
    suspend fun addCatalog(catalog: VodCatalog) {
        // A local copy, because the entry may be rebuilt with merged sources before it is stored.
        var entry = catalog
        mutex.lock()
        try {
            val current = catalogsState.value
            val existing = current.firstOrNull { it.id == entry.id }
            val existingAddon = existing?.addon
            if (existingAddon != null) {
                val addon = entry.addon
                if (addon != null) {
                    // Keep the sources of both entries, without duplicates.
                    entry = entry.copy(addon = addon.copy(from = (existingAddon.from + addon.from).filterIsInstance<AddonFrom>().distinctBy { it.repoId }))
                }
            }
            synchronized(activeJobs) { activeJobs.remove(entry.id) }
            // Only a replacement needs its old stored data discarded before the new entry is
            // prepared.
            if (existing != null) {
                discardCatalog(entry.id)
                withContext(ioDispatcher, androidx.lifecycle.p_2(this, entry, null, 20))
            }
            // A replacement keeps its index in the list; a new catalogue goes to the end.
            catalogsState.value = if (existing != null) {
                current.map { if (it.id == entry.id) entry else it }
            } else {
                current + entry
            }
            selectedIdState.value = entry.id
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
        pushCatalogUpdates()
    }

    suspend fun saveSource(repo: AddonRepo) {
        mutex.lock()
        try {
            // A source with the same id is removed and the new one appended, so saving an existing
            // source moves it to the end of the list.
            sourcesState.value = sourcesState.value.filter { it.id != repo.id } + repo
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
    }

    // An unknown id yields an empty map, never null.
    fun getMetadata(id: String): Map<String, String> = metadataById[id] ?: emptyMap()

    suspend fun requestPlexPin(server: VodServer): Any? {
        // While offline no request is made and false is returned.
        if (offlineFlag()) return false
        return MediaServers.isReachable(http, server, loadCatalogs(), plexBase, EncoderLambda(19), CatalogLazyInit(this, 4))
    }

    // Fetches the blocked-host index from the hub. A usable answer is cached to blocked.json and
    // parsed; a failed fetch or an answer without "hosts" falls back to the cached file, whose
    // content, possibly null, goes to parseHosts as it is.
    suspend fun loadBlockedList(): List<String> {
        val cachedIndexFile = File(cacheDir, "blocked.json")
        val remoteRaw: String? = runCatching {
            // The flag adds a no-cache header, so this answer is requested fresh.
            fetchText(hub.resolve("/static/catalogs/blocked.json").toString(), cache = true)
        }.getOrNull()
        // A response without the "hosts" field is not accepted.
        val remote = remoteRaw?.takeIf { "\"hosts\"" in it }
        if (remote != null) {
            withContext(ioDispatcher, TaskCoroutine(this, cachedIndexFile, remote, null, 5))
            return CatalogParser.parseHosts(remote)
        }
        val raw = withContext(ioDispatcher, ReadFileLambda(cachedIndexFile, null, 1)) as String?
        return CatalogParser.parseHosts(raw)
    }

    // Cancellation is rethrown unchanged so that coroutine cancellation is not reported as a
    // network error; any other failure, for example a refused connection, becomes a
    // SourceException with the NETWORK reason and the original cause.
    suspend fun executeRequest(client: OkHttpClient, request: Request): Response = try {
        client.awaitCall(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        throw SourceException(SourceErrorReason.NETWORK, e.message, e)
    } catch (e: Exception) {
        throw SourceException(SourceErrorReason.NETWORK, e.message, e)
    }

    // Any failure other than cancellation is treated as "no update needed", so a broken network
    // never triggers a download.
    suspend fun needsUpdate(catalog: VodCatalog): Boolean {
        try {
            val server = catalog.server
            if (catalog.hasEnabledAddon()) {
                // Addon catalogues are updated in place and never need a download.
                val text = fetchText(catalog.url, cache = false)
                val fresh = ManifestParser.parseManifest(text, catalog.url)
                if (!fresh.hasEnabledAddon()) return false
                val addon = catalog.addon
                // The stored catalogue is compared with its sources emptied; if the fresh manifest
                // is otherwise identical, nothing changes.
                if (fresh == catalog.copy(addon = addon?.copy(from = emptyList()))) return false
                // addCatalog merges the source lists, so the stored sources survive this refresh;
                // it also selects this catalogue.
                addCatalog(fresh)
                return false
            }
            if (server != null) {
                val remoteCount = MediaServers.countItems(http, server)
                val localCount = catalog.metadata?.get("count")?.toIntOrNull()
                // True only when both counts are known and differ, for example remote 120 against
                // a stored "118"; a missing or non-numeric stored count gives false.
                return remoteCount != null && localCount != null && remoteCount != localCount
            }
            return checkModified(catalog)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return false
        }
    }

    @Throws(SourceException::class)
    suspend fun checkModified(catalog: VodCatalog): Boolean {
        val text = fetchText(catalog.url, cache = false)
        val bundle = catalog.bundle
        val fresh = CatalogParser.parseCatalog(text, catalog.url)
        if (fresh.bundle == bundle) {
            val request = Request.Builder().url(bundle).method("HEAD", null).build()
            // This call goes directly to awaitCall, so its exceptions are not wrapped into
            // SourceException here.
            http.awaitCall(request).use { response ->
                return response.isSuccessful &&
                    CatalogParser.hasChangedValues(catalog.metadata, CatalogParser.cacheValidators(ResponseHeaderLambda(response, 1)))
            }
        }
        mutex.lock()
        try {
            catalogsState.value = catalogsState.value.map {
                // The metadata is cleared so that the stored cache validators no longer match the
                // new bundle.
                if (it.id == catalog.id) fresh.copy(metadata = null) else it
            }
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
        return true
    }

    // The result is the string that the MediaServers calls take as an argument.
    suspend fun loadCatalogs(): String =
        withContext(ioDispatcher, CatalogSyncLambda(this, null, 0)) as String

    suspend fun discardCatalog(id: String) {
        withContext(limitedDispatcher, DeleteCatalogLambda(this, id, null, 0))
    }

    fun databaseFile(id: String): File = File(File(cacheDir, "db"), "${id.toFileKey()}.db")

    // The database is written next to its final place and moved in under the lock.
    suspend fun downloadCatalog(catalog: VodCatalog, progress: (VodDownload) -> Unit) {
        // Catalogues with a username or password are rejected as UNSUPPORTED before any request is
        // made.
        if (catalog.username.length > 0 || catalog.password.length > 0) {
            throw SourceException(SourceErrorReason.UNSUPPORTED)
        }
        if (catalog.hasEnabledAddon()) return
        val file = databaseFile(catalog.id)
        val server = catalog.server
        if (server != null) {
            progress(VodDownload(0, 7, 0L, 0L))
            // The server import writes to a ".new" side file, so the live database is only
            // replaced once the import has finished.
            val newFile = File(file.parentFile, "${file.name}.new")
            // Progress from the import is forwarded through the lambda; the returned metadata
            // replaces the catalogue's stored metadata below.
            val serverMetadata = MediaServers.importCatalog(http, server, newFile, loadCatalogs(), fetcher, ProgressLambda(progress, 15))
            mutex.lock()
            try {
                discardCatalog(catalog.id)
                withContext(ioDispatcher, androidx.lifecycle.p_2(newFile, file, null, 21))
                catalogsState.value = catalogsState.value.map {
                    if (it.id == catalog.id) it.copy(metadata = serverMetadata) else it
                }
                persistCatalogs()
            } finally {
                mutex.unlock()
            }
            return
        }
        // The bundle is streamed into a ".part" file next to the database first.
        val partFile = File(file.parentFile, "${file.name}.part")
        val validators: Map<String, String> = try {
            downloadToFile(catalog.bundle, partFile, progress)
        } catch (e: SourceException) {
            // The bundled copy stands in for the built-in catalogue when it can't be downloaded.
            val assets = bundledAssets
            // The fallback applies only when this id is the hub's built-in catalogue address and
            // asset access was supplied.
            val stream = if (catalog.id == hub.resolve("/static/catalogs/clasicos.json").toString() && assets != null) {
                assets("clasicos.db")
            } else {
                null
            }
            if (stream == null) {
                // Without a fallback the partial file is deleted and the original download error
                // is rethrown.
                withContext(ioDispatcher, DeleteFileLambda(partFile, null, 12))
                throw e
            }
            withContext(ioDispatcher, androidx.lifecycle.p_2(partFile, stream, null, 22))
            // The bundled copy has no HTTP response, so it is stored with empty validators.
            emptyMap()
        }
        // The final report uses the file size as both the done and the total amount.
        progress(VodDownload(0, 8, partFile.length(), partFile.length()))
        mutex.lock()
        try {
            discardCatalog(catalog.id)
            // The move happens after the old data is discarded and while the lock is held, so no
            // reader sees a half-written database.
            withContext(ioDispatcher, MultiStepTask(partFile, file, catalog, null, 19))
            catalogsState.value = catalogsState.value.map {
                if (it.id == catalog.id) it.copy(metadata = validators) else it
            }
            persistCatalogs()
        } finally {
            mutex.unlock()
        }
    }

    // Removes the blocked sources and catalogues and returns their names.
    suspend fun listCatalogs(): List<String> {
        val blocked = loadBlockedList()
        if (blocked.isEmpty()) return emptyList()
        val blockedSources = sourcesState.value.filter { ManifestParser.matchesRepo(it, blocked) }
        for (source in blockedSources) {
            removeSource(source.id)
        }
        val blockedCatalogs = catalogsState.value.filter { CatalogParser.matchesEntries(it, blocked) }
        for (catalog in blockedCatalogs) {
            removeCatalog(catalog.id)
        }
        // Source names come first, then catalogue names.
        return blockedSources.map { it.name } + blockedCatalogs.map { it.name }
    }

    // Streams an HTTP GET into the file and returns the response's cache validators.
    @Throws(SourceException::class)
    suspend fun downloadToFile(url: String, file: File, progress: (VodDownload) -> Unit): Map<String, String> {
        // A malformed URL makes the request builder throw IllegalArgumentException, which is
        // reported as BAD_ADDRESS.
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            throw SourceException(SourceErrorReason.BAD_ADDRESS, e.message, e)
        }
        val response = executeRequest(lazyHttpClient, request)
        // The response is closed on every path, including the non-success HTTP error.
        response.use {
            if (!response.isSuccessful) {
                throw SourceException(SourceErrorReason.HTTP, "HTTP ${response.code}")
            }
            // Validators are read from the headers before the body is consumed.
            val validators = CatalogParser.cacheValidators(ResponseHeaderLambda(response, 0))
            // An unknown (-1) or zero length becomes 0 and is passed as the total to the streaming
            // job.
            val contentLength = response.body?.contentLength()?.takeIf { it > 0L } ?: 0L
            withContext(ioDispatcher, StreamToFileJob(file, response, progress, contentLength, null))
            return validators
        }
    }

    // Returns the first catalogue in list order that is backed by a media server, or null.
    fun findLinkedCatalog(): VodCatalog? = catalogsState.value.firstOrNull {
        it.server != null
    }

    // With `cache` set the request asks to bypass caches.
    @Throws(SourceException::class)
    suspend fun fetchText(url: String, cache: Boolean): String {
        val request = try {
            val builder = Request.Builder().url(url)
            if (cache) {
                builder.header("Cache-Control", "no-cache")
            }
            builder.build()
        } catch (e: IllegalArgumentException) {
            throw SourceException(SourceErrorReason.BAD_ADDRESS, e.message, e)
        }
        executeRequest(http, request).use { response ->
            if (!response.isSuccessful) {
                throw SourceException(SourceErrorReason.HTTP, "HTTP ${response.code}")
            }
            // The body is read on the IO dispatcher inside the use block, before the response is
            // closed.
            return withContext(ioDispatcher, ItemTitleLoader(response, null, 2)) as String
        }
    }

    suspend fun resolveCatalogUrl(text: String, source: AddonRepo?): ResolveResult {
        // Surrounding whitespace is trimmed before the link patterns are checked.
        val input = text.trim()

        // Share links carry the real manifest address, either after one of
        // these fragments or in the `m` query parameter of an addon link.
        val prefix = listOf("#/vod/add/", "#/addons/add/").firstOrNull { input.contains(it) }
        val url: String = if (prefix != null) {
            val encoded = input.substring(input.indexOf(prefix) + prefix.length)
            // A literal "+" is turned into "%2B" first so it survives decoding instead of becoming
            // a space; if decoding fails, the raw text after the fragment is used.
            runCatching { URLDecoder.decode(encoded.replace("+", "%2B"), "UTF-8") }.getOrDefault(encoded)
        } else if (Pattern.compile("^https?://[^/]+/addon\\?").matcher(input).find()) {
            // An addon link without an m parameter, or one that does not parse, is used as typed.
            input.toHttpUrlOrNull()?.queryParameter("m") ?: input
        } else {
            input
        }

        if (!CatalogParser.isHttpUrl(url)) {
            throw SourceException(SourceErrorReason.BAD_ADDRESS)
        }

        val result: ResolveResult = try {
            val body = fetchText(url, cache = false)
            // The body's detected kind picks the parser: an addon manifest, a repository of
            // addons, or a plain catalogue.
            when (ManifestParser.detectKind(body)) {
                ManifestKind.ADDON -> ParsedSource(ManifestParser.parseManifest(body, url))
                ManifestKind.REPO -> ParsedPlaylist(ManifestParser.parseRepository(body, url))
                ManifestKind.OTHER -> ParsedSource(CatalogParser.parseCatalog(body, url))
            }
        } catch (e: SourceException) {
            // Only the built-in catalogue falls back to its bundled copy,
            // and only on network or HTTP failures.
            if (url != hub.resolve("/static/catalogs/clasicos.json").toString()) throw e
            val reason = e.reason
            if (reason != SourceErrorReason.NETWORK && reason != SourceErrorReason.HTTP) throw e
            // Only when the bundled catalogue can be loaded does it replace the failed fetch;
            // otherwise the original error is rethrown.
            val bundled = withContext(ioDispatcher, CacheCoroutine(this, null, 0)) as VodCatalog?
            ParsedSource(bundled ?: throw e)
        }

        // The block list is checked after any fallback, so the bundled copy is checked as well.
        val blocked = loadBlockedList()
        return when (result) {
            is ParsedPlaylist -> {
                if (ManifestParser.matchesRepo(result.repo, blocked)) {
                    throw SourceException(SourceErrorReason.BLOCKED)
                }
                result
            }
            is ParsedSource -> {
                val addon = result.catalog.addon
                val catalog = if (source != null && addon != null) {
                    // When the caller names a source, the addon's source list is replaced with
                    // that single source, not merged.
                    result.catalog.copy(addon = addon.copy(from = listOf(AddonFrom(source.id, source.repoId))))
                } else {
                    result.catalog
                }
                if (CatalogParser.matchesEntries(catalog, blocked)) {
                    throw SourceException(SourceErrorReason.BLOCKED)
                }
                ParsedSource(catalog)
            }
        }
    }

    // True for addon catalogues, or when the database file is larger than 100 bytes; a missing
    // file has length 0 and gives false.
    fun isEmptyCatalog(catalog: VodCatalog): Boolean = catalog.hasEnabledAddon() || databaseFile(catalog.id).length() > 100L

    // Only catalogues without a server can qualify, and their manifest host must equal the hub's
    // host or the fixed catalogue host.
    fun isDefaultServer(catalog: VodCatalog): Boolean = catalog.server == null &&
        (catalog.getManifestHost() == hub.host ||
            catalog.getManifestHost() == "catalogs.example")

    @Throws(SourceException::class)
    suspend fun exchangePlexToken(address: String, username: String, password: String): Any? =
        MediaServers.authenticateJellyfin(http, address, username, password, loadCatalogs())

    // Hands the shareable addon catalogues to the syncer; failures are ignored.
    suspend fun pushCatalogUpdates() {
        // Only enabled addon catalogues whose addon reports itself as shareable are sent, each as
        // a pair of URL and name.
        val publishable = catalogsState.value.filter {
            it.hasEnabledAddon() && it.addon?.isShareable() == true
        }
        runCatching {
            syncer(publishable.map { Pair(it.url, it.name) })
        }
    }

    // Loads the saved state once, then publishes the catalogues.
    suspend fun refreshAll() {
        mutex.lock()
        try {
            if (!synced) {
                // When there is no saved state, an empty one stands in, so a first run starts with
                // no catalogues.
                val state = withContext(ioDispatcher, CatalogSyncLambda(this, null, 2)) as SavedState?
                    ?: SavedState(emptyList(), null, null, emptyList())
                // Saved catalogues are kept only if their bundle is an http(s) address, their
                // server is SMB, or their addon is enabled; others are dropped from memory.
                catalogsState.value = state.catalogs.filter {
                    CatalogParser.isHttpUrl(it.bundle) || it.server?.kind == ServerKind.SMB || it.hasEnabledAddon()
                }
                sourcesState.value = state.sources
                @Suppress("UNCHECKED_CAST")
                metadataById = withContext(ioDispatcher, CatalogSyncLambda(this, null, 1)) as Map<String, Map<String, String>>?
                    ?: emptyMap()
                val saved = state.selectedId
                // A saved selection that no longer matches a kept catalogue falls back to the
                // first catalogue, or to null when the list is empty.
                selectedIdState.value = if (saved != null && catalogsState.value.any { it.id == saved }) {
                    saved
                } else {
                    catalogsState.value.firstOrNull()?.id
                }
                val savedHidden = state.hiddenIds
                hiddenIds = savedHidden?.toSet()
                    ?: catalogsState.value.filter { it.server != null }.map { it.id }.toSet()
                // The default hidden set is saved straight away, so later loads read it from the
                // saved state.
                if (savedHidden == null) {
                    persistCatalogs()
                }
                withContext(ioDispatcher, CacheCoroutine(this, null, 1))
                synced = true
            }
        } finally {
            mutex.unlock()
        }
        pushCatalogUpdates()
    }

    // Anything but a 404 counts as available, and so does a failed request.
    suspend fun checkCatalogAvailable(): Boolean {
        // A failed request is reported as available, so only a definite 404 answer gives false.
        return try {
            // The address is resolved against the hub; a null resolution throws here before any
            // request is made.
            val request = Request.Builder().url(hub.resolve("/catalogo")!!).build()
            executeRequest(http, request).use { it.code != 404 }
        } catch (e: SourceException) {
            true
        }
    }

    suspend fun loginWithPlex(server: PlexServer): Any? =
        MediaServers.linkServer(http, loadCatalogs(), server)

    // Asks MediaServers for a new PIN at the account base address.
    suspend fun requestPinCode(): Any? = MediaServers.requestPin(http, loadCatalogs(), plexBase)

    suspend fun checkPlexPin(pinId: String): Any? =
        MediaServers.checkPin(http, loadCatalogs(), pinId, plexBase)

    /** Where the SSDP search of [discoverServers] goes: the UPnP multicast group (a test points it at a local socket). */
    @JvmField var ssdpAddress: java.net.InetSocketAddress = java.net.InetSocketAddress("239.255.255.250", 1900)

    /**
     * DLNA media servers of the local network: an SSDP search for ContentDirectory services, sent
     * under the multicast lock ([backupSource]), answers gathered for [waitMs]; each answering
     * device's description gives its name and the control address a DLNA catalog browses.
     */
    suspend fun discoverServers(waitMs: Long = 3_000L): List<VodServerChoice> {
        // Found addresses go into an insertion-ordered set, so a device answering more than once
        // is kept only once, in order of first reply.
        val locations = withContext(ioDispatcher) {
            val found = LinkedHashSet<String>()
            // The value from backupSource is closed at the end only if it is AutoCloseable;
            // otherwise no lock is held.
            val lock = backupSource() as? AutoCloseable
            try {
                java.net.DatagramSocket().use { socket ->
                    val search = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\n" +
                        "ST: urn:schemas-upnp-org:service:ContentDirectory:1\r\n\r\n").toByteArray()
                    socket.send(java.net.DatagramPacket(search, search.size, ssdpAddress))
                    val deadline = System.currentTimeMillis() + waitMs
                    val buffer = ByteArray(4096)
                    while (true) {
                        // The remaining time becomes the receive timeout. For example, with a 3000
                        // ms wait and a reply after 1200 ms, the next receive waits about 1800 ms.
                        val left = deadline - System.currentTimeMillis()
                        if (left <= 0) break
                        socket.soTimeout = left.toInt()
                        val packet = java.net.DatagramPacket(buffer, buffer.size)
                        try {
                            socket.receive(packet)
                        } catch (e: java.net.SocketTimeoutException) {
                            break
                        }
                        // Only the first LOCATION header of each reply is used; substringAfter
                        // cuts at the header's own colon, so the colons inside the address are
                        // kept.
                        String(packet.data, 0, packet.length).lineSequence()
                            .firstOrNull { it.startsWith("LOCATION:", ignoreCase = true) }
                            ?.substringAfter(':')?.trim()?.takeIf { it.isNotEmpty() }?.let { found.add(it) }
                    }
                }
            } catch (e: IOException) {
                // No network to search: nothing is found.
            } finally {
                lock?.close()
            }
            found
        }
        // A device that gives no readable description is left out.
        return locations.mapNotNull { runCatching { MediaServers.describeDlna(http, it) }.getOrNull() }
            .distinctBy { it.server.url }
    }

    /**
     * A shared folder the user typed (smb://host/share[/path], //host/share or \\host\share): the
     * share is opened with the user and password (no user: anonymous, then guest) and the folder
     * listed, so a wrong address or sign-in fails here; the server keeps the password sealed.
     */
    suspend fun connectManual(address: String, username: String, password: String): VodServerChoice {
        // A text that cannot be parsed as a share address fails with BAD_ADDRESS before any
        // connection is made.
        val share = app.net.SmbUrls.parse(address) ?: throw SourceException(SourceErrorReason.BAD_ADDRESS, "not a share address", 4)
        // The username is trimmed and the password kept exactly as typed.
        val auth = SmbAuth(username.trim(), password)
        withContext(ioDispatcher) {
            try {
                // Listing the folder is the check itself; an error from the client is passed on
                // with its own reason.
                fetcher.connect(share, auth).listDirectory(share.path)
            } catch (e: CatalogException) {
                throw SourceException(e.reason, e.message, e)
            }
        }
        // An empty password is stored as empty; any other password is encrypted before it leaves
        // this method.
        val sealed = if (password.isEmpty()) "" else fetcher.cipher.encrypt(password)
        return VodServerChoice(share.share, VodServer(ServerKind.SMB, share.toUrl(), auth.user, sealed))
    }

    /**
     * The titles of a Trakt watchlist ([upNext]) that [catalog] has, in watchlist order: the
     * catalog's ids are TMDB ids, so each entry with one is looked up as a film or a series.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun matchUpNext(catalog: VodCatalog, upNext: List<TraktListItem>): List<VodTitle> =
        runCatalogTask(catalog) { s: CatalogSource2 ->
            upNext.mapNotNull { item ->
                item.ids.tmdb?.let { s.findTitle(if (item.series) Credentials.SERIES else Credentials.MOVIES, it.toString()) }
            }
        } as List<VodTitle>

    /**
     * True when the media server's host is at home (a .local or dotless name, or every address it
     * resolves to is private, link-local or loopback); CatalogViewModel.checkAccess asks this.
     */
    suspend fun checkAccount(server: VodServer): Boolean {
        // If the URL does not parse or has no host, the whole URL string is used as the host name.
        val host = runCatching { java.net.URI(server.url).host }.getOrNull() ?: server.url
        val resolve = { name: String -> java.net.InetAddress.getAllByName(name).toList() }
        // Name resolution is passed in as a lambda, so a test can supply its own resolver instead
        // of the system one.
        return withContext(ioDispatcher, androidx.lifecycle.p_2(host, resolve, null, 24)) as Boolean
    }
}

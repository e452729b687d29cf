package app.browse

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.iptv.TransferClient
import app.vod.CatalogSource2
import app.core.Channel as PlaylistItem
import app.playlist.PlaylistItems
import addons2.AddonRepoEntry
import addons2.AddonRepo
import app.vod.CatalogRepository
import app.vod.VodCatalog
import app.vod.DownloadController
import app.vod.PlaybackTracker
import app.vod.PlexServer
import app.vod.VodDownload
import app.vod.SourceException
import app.vod.TraktWatched
import app.vod.TraktSyncManager
import app.vod.VodRef
import app.vod.VodServerChoice
import app.vod.Credentials
import app.vod.VodTitle
import app.vod.VodEntry
import tv.ixdelio.app.vod.VodDownloadService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.premium.SyncManager

class CatalogViewModel(
    internal val catalogs: CatalogRepository,
    private val itemStore: PlaybackTracker,
    internal val transfers: TransferClient,
    @JvmField internal val scope: CoroutineScope,
    private val onPlay: (PlaylistItem, List<PlaylistItem>) -> Unit,
    private val vodDownloads: DownloadController?,
    private val traktSession: TraktSyncManager?,
) {
    @JvmField val itemCache: PlaybackTracker = itemStore
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val pollIntervalMs = 10_000L
    private val retryDelayMs = 300L

    private val dialogState = mutableStateOf<PageState?>(null)
    private val pendingActionState = mutableStateOf<CacheManager?>(null)
    private val screenState = mutableStateOf<ServerStatus?>(null)
    private val progressState = mutableStateOf<VodDownload?>(null)
    private val retryState = mutableStateOf<Any?>(null)
    @JvmField internal val lastError = mutableStateOf<Any?>(null)
    @JvmField internal val resolving = mutableStateOf(false)
    private val selectionState = mutableStateOf<Any?>(null)
    private val autoPlayEnabled = mutableStateOf(false)
    private val refreshing = mutableStateOf(false)
    private val section = mutableStateOf(Credentials.MOVIES)
    private val searchQuery = mutableStateOf("")
    @JvmField internal val selectedCategory = mutableStateOf("")
    private val channels = mutableStateOf<List<Any>>(emptyList())
    private val items = mutableStateOf<List<VodTitle>>(emptyList())
    @JvmField internal val isBusy = mutableStateOf(false)
    private val endReached = mutableStateOf(false)
    private val paused = mutableStateOf(false)
    private val catalogLoaded = mutableStateOf(false)
    @JvmField internal val selectedTitle = mutableStateOf<VodTitle?>(null)
    @JvmField internal val detailSelection = mutableStateOf<Any?>(null)
    private val detailSections = mutableStateOf<List<Any>>(emptyList())
    @JvmField internal val selectedSeason = mutableStateOf<Int?>(null)
    @JvmField internal val episodesState = mutableStateOf<List<PlaylistItem>?>(null)
    private val nextEpisodePrompt = mutableStateOf<NextEpisodePrompt?>(null)
    private val hasFullAccess = mutableStateOf(false)
    private val accessCheckResult = mutableStateOf<Boolean?>(null)
    private val continueWatching = mutableStateOf<List<Any>>(emptyList())

    // Catalog id for which accessCheckResult was computed (a state: the screens drawn before the check redraw after it).
    private var accessCheckedId: String? by mutableStateOf(null)
    @JvmField internal var pendingTitle: String? = null
    private var timestamp = 0L
    private var pendingId: String? = null

    private var refreshJob: Job? = null
    private var overlayJob: Job? = null
    private var serverJob: Job? = null
    private var pendingJob: Job? = null
    private var nextEpisodeJob: Job? = null
    private var requestCounter = 0

    /** The last notice of the catalog screen (a blocked catalogue removed); the version tells repeats apart. */
    internal val channelListState = mutableStateOf<VodNotice?>(null)
    internal var channelListVersion = 0L

    // Set before the init block: its loads run readSections on a worker, which writes them (they were still null there).
    @JvmField val episodes = mutableStateOf<List<String>>(emptyList())
    @JvmField val showActions = mutableStateOf(false)
    @JvmField val actionsEnabled = mutableStateOf(false)

    init {
        // A catalogue that becomes the chosen one (picked, added, or at start) has its access checked, so the screens close it.
        scope.launch { catalogs.selectedId.collect { loadCatalog(); currentCatalog()?.let { checkAccess(it) } } }
        // The saved catalogs and add-on repositories are read once (later calls only push updates).
        scope.launch { removeBlockedSources() }
        // Full access follows the premium state (Cine lifetime or not yet expired).
        scope.launch { SyncManager.current.filterNotNull().flatMapLatest { it.premiumActive }.collect { hasFullAccess.value = it } }
        scope.launch { itemStore.finished.collect { onPlaybackFinished(it as VodRef) } }
        traktSession?.takeIf { it.isConnected() }?.let { sync ->
            scope.launch { sync.watchlistFlow.collect { refreshUpNext() } }
        }
    }

    private val upgradePromptVisible = mutableStateOf(false)
    private val userValues = mutableStateOf<Map<String, String>>(emptyMap())
    private var lastResults: List<PlaylistItem> = emptyList()

    fun playEpisode(title: VodTitle, season: Int, episode: Int) {
        val catalog = currentCatalog() ?: return
        scope.launch {
            val episodes = loadSeasonEpisodes(catalog, title, season)
            // If no loaded episode matches the number, nothing plays.
            val item = episodes.firstOrNull { itemStore.refFor(it)?.episode == episode } ?: return@launch
            onPlay(item, episodes)
        }
    }

    private suspend fun connectToServer(server: PlexServer) {
        try {
            chooseOption(VodServerChoice(server.name, catalogs.loginWithPlex(server) as app.vod.VodServer))
        } catch (error: CancellationException) {
            throw error
        } catch (error: SourceException) {
            // If the user has already left the connect screen, the error is dropped.
            val state = getScreenState() as? PlexServers ?: return
            setScreenState(PlexServers.withStatus(state, false, error.reason))
        }
    }

    private fun refreshUpNext() {
        val sync = traktSession ?: return
        val catalog = currentCatalog()
        val upNext = sync.watchlistFlow.value
        // Up-next matching applies only to a loaded catalog without an account and with a
        // non-empty up-next list. Every other case clears the row.
        if (catalog != null && catalog.server == null && upNext.isNotEmpty() && catalogLoaded.value) {
            scope.launch { continueWatching.value = catalogs.matchUpNext(catalog, upNext) }
            return
        }
        continueWatching.value = emptyList()
    }

    private suspend fun onPlaybackFinished(finished: VodRef) {
        if (!finished.series) return
        val catalog = catalogs.catalogs.value.firstOrNull { it.id == finished.catalog } ?: return
        val season = finished.season ?: return
        val episode = finished.episode ?: return
        // Any failure while looking up the next episode is treated as "no next episode", and no
        // prompt is shown.
        val next = runCatching {
            catalogs.runCatalogTask(catalog, PositionMapper(finished, season, episode, 0)) as Pair<Int, Int>?
        }.getOrNull() ?: return
        val title = VodTitle(finished.id, finished.title, finished.year, finished.poster, null, null, null, true)
        val episodes = runCatching { loadSeasonEpisodes(catalog, title, next.first) }.getOrElse { emptyList() }
        val item = episodes.firstOrNull { itemStore.refFor(it)?.episode == next.second } ?: return
        val ref = itemStore.refFor(item) ?: return
        // After three or more counted autoplays, the prompt is still shown but no timer is
        // started, so the next episode waits for the user.
        val autoplayPaused = (itemStore.autoplayCount.value as Int) >= 3
        lastResults = episodes
        // Label looks like "T2 · E5".
        val label = "T" + next.first + " \u00b7 E" + next.second
        // The deadline shown by the prompt matches the delay below. For example, clock 1_000 gives
        // deadline 11_000, and playback continues after 10_000 ms unless the job is cancelled.
        val deadline = clock() + pollIntervalMs
        setNextEpisodePrompt(NextEpisodePrompt(item, ref, label, deadline, autoplayPaused))
        // Cancels any earlier countdown so that two finished episodes cannot both auto-play.
        nextEpisodeJob?.cancel()
        if (autoplayPaused) return
        nextEpisodeJob = scope.launch {
            delay(pollIntervalMs)
            continueWithPlayback()
        }
    }

    private suspend fun checkAccessOpen(catalog: VodCatalog): Boolean {
        checkAccess(catalog)
        return accessFor(catalog) == AccessState.OPEN
    }

    private fun serverDialogFor(server: AddonRepo): Repo {
        val isOwnHost = server.host == catalogs.hub.host || server.host == "vodhost.example"
        val saved = catalogs.sources.value.any { it.id == server.id }
        return Repo(server, isOwnHost, saved)
    }

    fun getNextEpisodePrompt() = nextEpisodePrompt.value

    fun connectTo(address: String, server: AddonRepo?) {
        setDialogState(ConnectingDialog)
        scope.launch {
            try {
                val found = catalogs.resolveCatalogUrl(address, server)
                // An add-on repository opens its own dialog; a catalog or add-on opens the detail dialog.
                if (found is app.vod.ParsedPlaylist) { setDialogState(serverDialogFor(found.repo)); return@launch }
                val catalog = (found as app.vod.ParsedSource).catalog
                // An add-on's form starts from its saved values or its defaults.
                userValues.value = buildDetailMap(catalog)
                setDialogState(Confirm(catalog, catalogs.isDefaultServer(catalog), false, server, 0))
            } catch (error: CancellationException) {
                throw error
            } catch (error: SourceException) {
                // The reason takes the add page's place (Failed); from a repository the user returns to its dialog.
                setDialogState(if (server != null) serverDialogFor(server) else Failed(error.reason))
            } catch (error: Throwable) {
                // On failure, the user returns to the server's dialog, or the dialog closes when
                // there was none.
                setDialogState(if (server != null) serverDialogFor(server) else null)
            }
        }
    }

    fun connectToFound(found: AddonRepoEntry) {
        val dialog = getDialogState() as? Repo ?: return
        connectTo(found.manifest, dialog.repo)
    }

    fun loadMoreItems() {
        val catalog = currentCatalog()
        // Paging is skipped while busy, after an empty page, or before the catalog is loaded. The
        // offset is the count of items already shown.
        if (catalog != null && !isBusy.value && !endReached.value && catalogLoaded.value) {
            setBusy(true)
            val section = getSection()
            val query = getSearchQuery()
            val category = getSelectedCategory()
            val offset = getItems().size
            // Stored in refreshJob so a reload cancels a page still in flight.
            refreshJob = scope.launch {
                val more = browsePage(catalog, section, query, category, offset)
                items.value = items.value + more
                // An empty page marks the end, and loading more stops until the next reload resets
                // it.
                setEndReached(more.isEmpty())
                setBusy(false)
            }
        }
    }

    fun canOpenCatalog(dialog: Confirm): Boolean {
        val fullAccess = hasFullAccess.value
        val catalog = dialog.catalog
        val needsAccount = catalog.server != null
        val alreadyAdded = dialog.update
        val unlocked = catalogs.hiddenIds.contains(catalog.id)
        val anyWithAccount = catalogs.catalogs.value.any { it.server != null }
        // Opening is blocked only when every condition fails: no full access, the catalog has an
        // account, it is not already added, not unlocked, and some known catalog has an account.
        return fullAccess || !needsAccount || alreadyAdded || unlocked || !anyWithAccount
    }

    fun toPlaybackRequest(title: VodTitle): VodRef? {
        val catalog = currentCatalog() ?: return null
        return VodRef(catalog.id, title.id, title.title, title.poster, false, null, null, title.year)
    }

    fun openDefaultCatalog() {
        val catalog = catalogs.catalogs.value.firstOrNull { catalogs.isDefaultServer(it) }
        if (catalog != null) {
            selectCatalog(catalog.id)
            return
        }
        // With no default catalog known, it is added from the static catalog URL, and the detail
        // dialog opens on success.
        connectTo(catalogs.hub.resolve("/static/catalogs/clasicos.json").toString(), null)
    }

    fun selectTitle(title: VodTitle) {
        val catalog = currentCatalog() ?: return
        // Old detail and episodes are cleared first so the previous title's data is never shown
        // while loading.
        selectedTitle.value = title
        detailSelection.value = null
        detailSections.value = emptyList()
        selectedSeason.value = null
        episodesState.value = null
        scope.launch {
            val detail = catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> s.findTitle(if (title.series) Credentials.SERIES else Credentials.MOVIES, title.id) }
            if (selectedTitle.value !== title) return@launch
            detailSelection.value = detail
            val seasons = if (!title.series) emptyList() else catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> s.listByName(title.id) } as List<Any>
            if (selectedTitle.value !== title) return@launch
            detailSections.value = seasons
        }
    }

    fun connectServer(server: PlexServer) {
        val current = getScreenState() as? PlexServers ?: return
        setScreenState(PlexServers.withStatus(current, true, null))
        serverJob = scope.launch { connectToServer(server) }
    }

    fun playTitle(title: VodTitle, resume: Boolean) {
        val catalog = currentCatalog() ?: return
        val ref = toPlaybackRequest(title) ?: return
        scope.launch {
            val item = movieItem(catalog, ref, title, resume) ?: return@launch
            onPlay(item, listOf(item))
        }
    }

    fun continueWithPlayback() {
        val prompt = getNextEpisodePrompt() ?: return
        val item = prompt.item
        nextEpisodeJob?.cancel()
        setNextEpisodePrompt(null)
        itemStore.resetRefresh()
        val queue = lastResults
        // When no episode list was kept, only the chosen item is queued.
        onPlay(item, if (queue.isEmpty()) listOf(item) else queue)
    }

    fun loadCatalog() {
        val catalog = currentCatalog()
        catalogLoaded.value = false
        lastError.value = null
        resolving.value = false
        // The last catalogue's failed read is not this one's.
        retryState.value = null
        // Each call takes a new request id. A load that finishes after a newer call has started
        // sees a different counter and returns, so only the latest catalog's load marks the
        // catalog loaded and reloads items.
        val requestId = ++requestCounter
        scope.launch {
            // The phone's menu offers to read the database again (and so its new version) while it is here.
            val ready = catalog != null && catalogs.isEmptyCatalog(catalog) && !catalog.hasEnabledAddon()
            if (requestId != requestCounter) return@launch
            paused.value = ready
            catalogLoaded.value = true
            reloadItems(false)
            // A catalogue with content is then asked for a newer version (an add-on's manifest is
            // updated in place); the screen shows the flag until the new database is in.
            if (catalog != null && catalogs.isEmptyCatalog(catalog)) {
                val newer = catalogs.needsUpdate(catalog)
                if (requestId == requestCounter) resolving.value = newer
            }
        }
    }

    fun refreshSync(force: Boolean) {
        val sync = traktSession?.takeIf { it.isConnected() } ?: return
        scope.launch { runCatching { sync.refreshWatched(force) } }
    }

    fun reloadItems(force: Boolean) {
        val catalog = currentCatalog() ?: return
        // Cancels any earlier reload or page load so stale results cannot overwrite the new list,
        // which always starts from offset 0.
        refreshJob?.cancel()
        setEndReached(false)
        setBusy(true)
        val section = getSection()
        val query = getSearchQuery()
        val category = getSelectedCategory()
        refreshJob = scope.launch {
            readSections(catalog, section)
            items.value = browsePage(catalog, section, query, category, 0)
            setBusy(false)
        }
    }

    fun removeDownload(ref: VodRef) {
        val downloads = vodDownloads ?: return
        // The content id is "vod/" followed by the first 20 characters of the item key.
        val contentId = "vod/" + zc.k_2.L(ref.cacheKey()).take(20)
        val context = downloads.context
        context.startService(
            Intent(context, VodDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                .putExtra("foreground", false).putExtra("content_id", contentId)
        )
    }

    fun removeServer() {
        val dialog = getDialogState() as? Repo ?: return
        scope.launch {
            catalogs.removeSource(dialog.repo.id)
            setDialogState(serverDialogFor(dialog.repo))
        }
    }

    fun downloadTitle(title: VodTitle, season: Int?, episode: Int?) {
        // Downloads need full access. Without it, the upgrade prompt is shown instead.
        if (!hasFullAccess.value) {
            setUpgradePromptVisible(true)
            return
        }
        val catalog = currentCatalog() ?: return
        val downloads = vodDownloads ?: return
        scope.launch { downloadItem(downloads, catalog, title, season, episode) }
    }

    fun loadServers() {
        serverJob?.cancel()
        setScreenState(ServerLoading)
        serverJob = scope.launch {
            setScreenState(Found(catalogs.discoverServers()))
        }
    }

    suspend fun loadSeasonEpisodes(catalog: VodCatalog, title: VodTitle, season: Int): List<PlaylistItem> {
        val results = catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> s.listByPage(season, title.id).map { (it as Int) to (s.listByType(season, title.id, it) as List<app.vod.VodLink>) } } as List<Pair<Int, List<app.vod.VodLink>>>
        // Episodes without streams are dropped. Each ref is recorded under the item id in
        // itemStore.refs.
        return results.filter { it.second.isNotEmpty() }.map { (episode, streams) ->
            val ref = VodRef(catalog.id, title.id, title.title, title.poster, true, season, episode, title.year)
            // Title looks like "Name · T2 E5".
            val item = PlaylistItems.create(ref, title.title + " \u00b7 T" + season + " E" + episode, catalog, streams)
            itemStore.refs[item.id] = ref
            item
        }
    }

    fun selectCatalog(id: String) {
        scope.launch { catalogs.selectCatalog(id) }
    }

    /** A catalogue removed (after its confirm); the first one left becomes the chosen one. */
    fun removeCatalog(id: String) {
        scope.launch { catalogs.removeCatalog(id) }
    }

    /** The catalogue database being read (its progress), or null when none is. */
    fun getProgress() = progressState.value
    /** Why the last read of the catalogue database failed (null after a success or a retry). */
    fun getRetryReason() = (retryState.value as? SourceException)?.reason
    fun setProgress(progress: VodDownload?) { progressState.value = progress }
    fun setEndReached(z: Boolean) { endReached.value = z }
    fun setDialogState(m: PageState?) { dialogState.value = m }
    fun setBusy(z: Boolean) { isBusy.value = z }
    fun setUpgradePromptVisible(z: Boolean) { upgradePromptVisible.value = z }
    /** The upgrade prompt (Cine) is shown: a download or a second media server without full access. */
    fun isUpgradePromptVisible() = upgradePromptVisible.value

    fun accessFor(catalog: VodCatalog?): AccessState {
        // With no catalog there is nothing to restrict.
        if (catalog == null) return AccessState.OPEN
        val id = catalog.id
        val isActive = id == catalogs.findLinkedCatalog()?.id
        return Pricing.resolveAccess(
            hasFullAccess.value, catalog.server != null, catalogs.hiddenIds.contains(id), isActive,
            if (accessCheckedId == id) accessCheckResult.value else null,
        )
    }

    fun setScreenState(q: ServerStatus?) { screenState.value = q }

    /** A value of the add-on form as entered (or saved, or its default). */
    fun getUserValue(key: String) = userValues.value[key]

    fun putUserValue(key: String, value: String) {
        userValues.value = userValues.value + (key to value)
    }

    fun setPendingAction(w: CacheManager?) { pendingActionState.value = w }
    fun setNextEpisodePrompt(x: NextEpisodePrompt?) { nextEpisodePrompt.value = x }

    fun setSection(s: Credentials) {
        // Re-selecting the current section does nothing. A new section clears the category and
        // reloads.
        if (s == getSection()) return
        section.value = s
        selectedCategory.value = ""
        reloadItems(false)
    }

    fun selectSeason(season: Int?) {
        val catalog = currentCatalog() ?: return
        val title = getSelectedTitle() ?: return
        selectedSeason.value = season
        episodesState.value = null
        // No season selected means an empty episode list right away, with nothing loaded.
        if (season == null) {
            episodesState.value = emptyList()
            return
        }
        scope.launch {
            val episodes = loadSeasonEpisodes(catalog, title, season)
            if (selectedTitle.value === title && selectedSeason.value == season) episodesState.value = episodes
        }
    }

    fun saveServer() {
        val dialog = getDialogState() as? Repo ?: return
        scope.launch {
            catalogs.saveSource(dialog.repo)
            setDialogState(serverDialogFor(dialog.repo))
        }
    }

    fun signInServer(address: String, username: String, password: String) {
        // Address and username must be non-blank. The password may be blank.
        if (!address.isBlank() && !username.isBlank()) {
            setScreenState(Jellyfin(null, 0))
            serverJob = scope.launch {
                try {
                    chooseOption(VodServerChoice(address, catalogs.exchangePlexToken(address, username, password) as app.vod.VodServer))
                } catch (error: SourceException) {
                    setScreenState(Jellyfin(error.reason, 1))
                }
            }
        }
    }

    /**
     * Back closes one layer at a time, in this order: upgrade prompt, pending overlay, server
     * screen, dialog, selected title.
     */
    fun goBack() {
        if (upgradePromptVisible.value) {
            setUpgradePromptVisible(false)
            return
        }
        if (pendingActionState.value != null) {
            overlayJob?.cancel()
            setPendingAction(null)
            return
        }
        // A server sub-screen returns to the server list first. Only the list itself closes the
        // server flow.
        if (getScreenState() != null && getScreenState() != ServerList) {
            showServerList()
            return
        }
        if (getScreenState() != null) {
            serverJob?.cancel()
            setScreenState(null)
            return
        }
        if (getDialogState() != null) {
            setDialogState(null)
            return
        }
        if (getSelectedTitle() != null) {
            selectedTitle.value = null
            detailSelection.value = null
            episodesState.value = null
        }
    }

    fun signUp(address: String, username: String, password: String) {
        // Only the address is required here.
        if (address.isBlank()) return
        setScreenState(SmbStatus(null, 0))
        serverJob = scope.launch {
            try {
                chooseOption(catalogs.connectManual(address, username, password))
            } catch (error: SourceException) {
                // The share's error shows under the form, which takes input again.
                setScreenState(SmbStatus(error.reason, 1))
            }
        }
    }

    suspend fun checkAccess(catalog: VodCatalog) {
        val account = catalog.server ?: return
        val id = catalog.id
        val unlocked = catalogs.hiddenIds.contains(id)
        val active = catalogs.findLinkedCatalog()
        // The account is queried only when the rules, given a false check result, yield AWAY. In
        // every other state the cached result is left untouched.
        if (Pricing.resolveAccess(hasFullAccess.value, true, unlocked, id == active?.id, false) != AccessState.AWAY) {
            return
        }
        val result = catalogs.checkAccount(account)
        accessCheckedId = catalog.id
        accessCheckResult.value = result
    }

    fun startLoading() {
        val catalog = currentCatalog() ?: return
        // A second call is ignored while a sync is still running. Progress starts at 0 of 15.
        if (pendingJob?.isActive == true) return
        retryState.value = null
        setProgress(VodDownload(0, 15, 0L, 0L))
        pendingJob = scope.launch {
            retryState.value = runCatching { catalogs.downloadCatalog(catalog) { setProgress(it) } }.exceptionOrNull()
            // The read is over (done or failed): the progress gives way to the catalogue's actions again.
            setProgress(null)
            // A fresh database is browsed from its first page; a failure is kept for the retry.
            if (retryState.value == null) reloadItems(false)
            if (retryState.value == null) resolving.value = false
            if (retryState.value == null && !catalog.hasEnabledAddon()) paused.value = true
        }
    }

    fun openSelectedCatalog() {
        val dialog = getDialogState() as? Confirm ?: return
        val catalog = dialog.catalog
        if (!canOpenCatalog(dialog)) { setUpgradePromptVisible(true); return }
        // The form is the add-on's settings (a catalogue's setup is its bundle's SQL).
        val settings = (catalog.addon?.settings as List<addons2.AddonSetting>?).orEmpty()
        val form = settings.map { it.key }.takeIf { it.isNotEmpty() }
        if (form != null) {
            val values = userValues.value
            // A required field counts as missing when its value is absent or empty. The dialog is
            // re-shown with the missing labels and nothing is saved.
            val missing = settings.filter { it.required && values[it.key].isNullOrEmpty() }.map { it.name }
            if (missing.isNotEmpty()) {
                setDialogState(
                    Confirm(catalog, dialog.own, dialog.update, dialog.from, missing)
                )
                return
            }
        }
        setDialogState(null)
        scope.launch {
            // addCatalog selects what it adds; the earlier selection comes back unless access is OPEN.
            val previous = catalogs.selectedId.value
            // The form's values are saved first: the add selects the catalogue, whose first requests read them.
            if (form != null) catalogs.updateMetadata(catalog.id, userValues.value.filterKeys { it in form })
            catalogs.addCatalog(catalog)
            // The catalog is selected only if the access check leaves it OPEN.
            if (checkAccessOpen(catalog)) selectCatalog(catalog.id)
            else if (previous != null) selectCatalog(previous)
        }
    }

    fun startPairing() {
        serverJob?.cancel()
        setScreenState(ServerPairing(null))
        serverJob = scope.launch { pairWithPlex() }
    }

    fun chooseOption(choice: VodServerChoice) {
        val account = choice.server
        val name = choice.name
        val source = account.url
        val kind = account.kind.name.lowercase()
        val user = account.user
        // Id format is source#kind, plus :user when a user is present. For example, source "srv",
        // kind TOKEN, user "bob" gives "srv#token:bob". An empty user gives "srv#token".
        val id = source + "#" + kind + (if (user.length > 0) ":" + user else "")
        // The label is trimmed and capped at 60 characters. An empty label falls back to the
        // source below.
        val label = name.trim().take(60)
        val catalog = VodCatalog(id, account.url, if (label.isEmpty()) source else label, null, account.url, null, false, account, null, 0x88)
        setScreenState(null)
        val alreadyAdded = catalogs.catalogs.value.any { it.id == catalog.id }
        setDialogState(Confirm(catalog, false, alreadyAdded, null, 8))
    }

    fun showServerList() {
        serverJob?.cancel()
        setScreenState(ServerList)
    }

    // The names the server screen, the catalog overlay and the catalogue actions call (app/settings
    // ServerMenuLambda, VodServerItem, ActionDispatcher, VodActionContent; app/ui7 VodItemContent).

    /** The NAS entry and "search again": the LAN search. */
    fun searchNas() = loadServers()

    /** "Add server", and cancel or back in a server form: the list of server kinds. */
    fun startServer() = showServerList()

    /** Cancel on the list of kinds: the server screen closes. */
    fun cancelServer() {
        serverJob?.cancel()
        setScreenState(null)
    }

    fun startPlex() = startPairing()

    /** The shared-folder form, empty and idle. */
    fun startSmb() {
        serverJob?.cancel()
        setScreenState(SmbStatus(null, 3))
    }

    /** The Jellyfin sign-in form, empty and idle. */
    fun startJellyfin() {
        serverJob?.cancel()
        setScreenState(Jellyfin(null, 3))
    }

    /** "From the phone" and "new code": the phone QR overlay. */
    fun startTransfer() = refreshOverlay()

    fun cancelTransfer() {
        overlayJob?.cancel()
        setPendingAction(null)
    }

    /** "Download" (or "read the server") on the catalogue's actions: its database. */
    fun startDownload() = startLoading()

    /** "Add-on settings": the selected catalogue's dialog with its fields. */
    fun editSettings() = refreshDetails()

    /** An address on the hub (the example catalogue, the own repository), as the catalogue actions open it (app/ui7 ViewModelActionRef). */
    fun hubUrl(path: String) = catalogs.hub.resolve(path)

    /** The selected title played from where it was left (playCurrent), or from its beginning (playFirst). */
    fun playCurrent() { getSelectedTitle()?.let { playTitle(it, true) } }
    fun playFirst() { getSelectedTitle()?.let { playTitle(it, false) } }

    // The names the phone VOD screen and the catalogue actions call (app/ui7 ViewModelActions, RangeUpdateAction,
    // ContentBlocks).

    /** The Trakt account link and the downloads, as the catalogue screens read them (null when the app has none). */
    @JvmField val service: TraktSyncManager? = traktSession
    @JvmField val downloads: DownloadController? = vodDownloads

    /** The seasons of the selected series, once its detail is read. */
    fun getSeasons(): List<Any> = detailSections.value

    /** The search text and the Trakt up-next titles, under the names the catalogue header reads (VodScreenContent). */
    fun getQuery() = getSearchQuery()
    @JvmField val traktItems = continueWatching
    /** The catalogue is loaded (its grid may show the empty notice), under the name the TV grid reads (ChannelGridContent). */
    @JvmField val canPlay = catalogLoaded

    /**
     * The chip rows LazyRowLambda lays out read these under its names: the section's categories (CatalogDatabase's 12
     * most used, none with fewer than two), whether the catalogue has films and series (with both the two sections
     * are offered), the seasons of the selected series and the Trakt up-next titles.
     */
    @JvmField val searchResults = detailSections
    @JvmField val latestArrivals = continueWatching

    /** Reads the categories of [section] and the catalogue's sections; a catalogue without its database has none. */
    private suspend fun readSections(catalog: VodCatalog, section: Credentials) {
        val found = try {
            catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> Triple(s.listCatalogs(section), s.isReady(), s.isBusy()) } as Triple<List<String>, Boolean, Boolean>
        } catch (error: SourceException) {
            Triple(emptyList<String>(), false, false)
        }
        episodes.value = found.first
        showActions.value = found.second
        actionsEnabled.value = found.third
    }

    /** While true the phone VOD place shows the downloads page; the back button of its top bar clears it. */
    @JvmField val reconnecting = mutableStateOf(false)

    fun setReconnecting(z: Boolean) { reconnecting.value = z }

    /** The refresh button: the items of the section read again. */
    fun reloadEpisodes(force: Boolean) = reloadItems(force)

    /** "Sync with Trakt". */
    fun refreshSession(force: Boolean) = refreshSync(force)

    /** The confirm button of the add dialog. */
    fun validateInputs() = openSelectedCatalog()

    /** The download button of an episode row. */
    fun updateRange(title: VodTitle, season: Int, episode: Int) = downloadTitle(title, season, episode)

    companion object {
        /** A click on an episode row plays it. */
        @JvmStatic
        fun launchPlayback(model: CatalogViewModel, title: VodTitle, season: Int, episode: Int) = model.playEpisode(title, season, episode)
    }

    fun recentProgress(): List<VodEntry> {
        val catalog = currentCatalog() ?: return emptyList()
        val id = catalog.id
        val seen = HashSet<String>()
        val result = ArrayList<VodEntry>()
        val entries = (catalogs.progressStore.entries.value as Map<String, VodEntry>).values.filter { it.meta.catalog == id }
        // Newest updates first, so the cap keeps the most recent titles.
        for (entry in entries.sortedWith(compareByDescending { it.at })) {
            val ref = entry.meta
            // Series and movies are keyed separately by the "s|"/"m|" prefix. The key is marked
            // seen even when the entry is skipped, so only the newest entry per title is ever
            // considered. That entry is kept only if unfinished with position at least 30, and the
            // list is capped at 12.
            if (seen.add((if (ref.series) "s|" else "m|") + ref.id)) {
                if (!entry.done && entry.pos >= 30L) result.add(entry)
                if (result.size >= 12) break
            }
        }
        return result
    }

    fun refreshOverlay() {
        overlayJob?.cancel()
        setPendingAction(OverlayLoading)
        overlayJob = scope.launch { refreshCatalogIfAvailable() }
    }

    fun buildDetailMap(catalog: VodCatalog): Map<String, String> {
        val saved = catalogs.getMetadata(catalog.id)
        val fields = (catalog.addon?.settings as List<addons2.AddonSetting>?).orEmpty()
        // Uses the saved value, else the field default, else an empty string.
        return fields.associate { field -> field.key to (saved[field.key] ?: field.defaultValue ?: "") }
    }

    fun isWatched(ref: VodRef, progress: VodEntry?, item: TraktWatched?): Boolean {
        if (progress != null && progress.done) return true
        if (item != null) {
            val sync = traktSession
            if (sync != null && sync.isWatched(item, ref)) return true
        }
        return false
    }

    fun dismissNextEpisode() {
        nextEpisodeJob?.cancel()
        setNextEpisodePrompt(null)
        itemStore.resetRefresh()
    }

    /** The catalog's pending playback: the up-next episode its prompt offers (null without a prompt). */
    fun getPlaybackStatus() = getNextEpisodePrompt()?.let { PlaybackStatus(it.item) }

    /** Another channel was chosen (or playback reset): the up-next prompt and its countdown go. */
    fun stopPlayback() = dismissNextEpisode()

    fun refreshDetails() {
        val catalog = currentCatalog() ?: return
        userValues.value = buildDetailMap(catalog)
        setDialogState(Confirm(catalog, catalogs.isDefaultServer(catalog), true, null, 8))
    }

    /** The search text of the browse screen; the list reloads from the first page. */
    fun search(text: String) {
        searchQuery.value = text
        reloadItems(false)
    }

    fun toggleCategory(c: String) {
        // Choosing the selected category again clears the filter.
        selectedCategory.value = if (c == getSelectedCategory()) "" else c
        reloadItems(false)
    }

    /**
     * True whenever goBack would close something.
     */
    fun hasPendingUi(): Boolean =
        upgradePromptVisible.value || getSelectedTitle() != null || getDialogState() != null ||
            pendingActionState.value != null || getScreenState() != null

    fun currentCatalog(): VodCatalog? {
        val shown = catalogs.catalogs
        // Falls back to the last shown catalog when the selected id is not shown. Returns null
        // only when none are shown.
        return shown.value.firstOrNull { it.id == catalogs.selectedId.value } ?: shown.value.lastOrNull()
    }

    fun getSelectedCategory() = selectedCategory.value
    fun getSelectedTitle() = selectedTitle.value
    fun getPaused() = paused.value
    fun getDialogState() = dialogState.value
    fun getItems() = items.value
    fun getSection() = section.value
    fun getSearchQuery() = searchQuery.value
    fun getScreenState() = screenState.value
    fun getNotice() = channelListState.value
    /** True while the selected catalogue has a newer version than the one downloaded. */
    fun hasNewVersion() = resolving.value
    /** The overlay over the catalog screen: the phone QR code (Mask) or its loading and end states. */
    fun getPendingAction() = pendingActionState.value
    /** Up-next titles of the Trakt watchlist that the selected catalog has. */
    fun getContinueWatching() = continueWatching.value

    /**
     * One page (up to 60 titles) of the section, search text and category from [offset]. A
     * catalog whose database is not there (yet) gives an empty page, which ends the paging.
     */
    private suspend fun browsePage(catalog: VodCatalog, section: Credentials, query: String, category: String, offset: Int): List<VodTitle> =
        try {
            catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> CatalogSource2.fetchDefaults(s, section, query, category, offset, 8) } as List<VodTitle>
        } catch (error: SourceException) {
            emptyList()
        }

    /** A film's playable item from its links, or null without links; without resume it starts from the beginning. */
    private suspend fun movieItem(catalog: VodCatalog, ref: VodRef, title: VodTitle, resume: Boolean): PlaylistItem? {
        val links = catalogs.runCatalogTask(catalog) { s: CatalogSource2 -> s.listByQuery(title.id) } as List<app.vod.VodLink>
        if (links.isEmpty()) return null
        val item = PlaylistItems.create(ref, title.title, catalog, links)
        itemStore.refs[item.id] = ref
        if (!resume) itemStore.skipResume.add(item.id)
        return item
    }

    /** Queues the film, or the episode when season and episode are given, for offline viewing. */
    private suspend fun downloadItem(downloads: DownloadController, catalog: VodCatalog, title: VodTitle, season: Int?, episode: Int?) {
        val item = if (season != null && episode != null) {
            loadSeasonEpisodes(catalog, title, season).firstOrNull { itemStore.refFor(it)?.episode == episode }
        } else {
            toPlaybackRequest(title)?.let { movieItem(catalog, it, title, true) }
        } ?: return
        downloads.addDownload(item, itemStore.refFor(item) ?: return)
    }

    /** Plex: the PIN is shown until the user approves it at plex.tv, then the account's servers are listed. */
    private suspend fun pairWithPlex() {
        try {
            val pin = catalogs.requestPinCode() as app.vod.PlexPin
            setScreenState(ServerPairing(pin))
            setScreenState(PlexServers(catalogs.loadPlexServer(pin) as List<*>, false, null))
        } catch (error: SourceException) {
            setScreenState(FailedRequest(error.reason))
        }
    }
}

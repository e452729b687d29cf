package app.browse

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import app.iptv.TransferClient
import app.misc.ItemKeys
import app.playlist.PlaylistItem
import app.playlist.PlaylistItems
import app.source.DiscoveredServer
import app.source.MediaServer
import app.vod.CatalogRepository
import app.core.Channel
import app.vod.DownloadController
import app.vod.PlaybackTracker
import app.vod.PlexServer
import app.vod.ProgressInfo
import app.vod.ServerException
import app.vod.TraktItem
import app.vod.TraktSyncManager
import app.vod.VodRef
import app.vod.VodServerChoice
import app.vod.VodSource
import app.vod.VodTitle
import app.vod.WatchProgress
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
    private val catalogs: CatalogRepository,
    private val itemStore: PlaybackTracker,
    private val transfers: TransferClient,
    private val scope: CoroutineScope,
    private val onPlay: (PlaylistItem, List<PlaylistItem>) -> Unit,
    private val vodDownloads: DownloadController?,
    private val traktSession: TraktSyncManager?,
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val pollIntervalMs = 10_000L
    private val retryDelayMs = 300L

    private val dialogState = mutableStateOf<CatalogDialog?>(null)
    private val pendingActionState = mutableStateOf<Overlay?>(null)
    private val screenState = mutableStateOf<ServerScreen?>(null)
    private val progressState = mutableStateOf<ProgressInfo?>(null)
    private val retryState = mutableStateOf<Any?>(null)
    private val lastError = mutableStateOf<Any?>(null)
    private val resolving = mutableStateOf(false)
    private val selectionState = mutableStateOf<Any?>(null)
    private val autoPlayEnabled = mutableStateOf(false)
    private val refreshing = mutableStateOf(false)
    private val section = mutableStateOf(VodSource.MOVIES)
    private val searchQuery = mutableStateOf("")
    private val selectedCategory = mutableStateOf("")
    private val channels = mutableStateOf<List<Any>>(emptyList())
    private val items = mutableStateOf<List<VodTitle>>(emptyList())
    private val isBusy = mutableStateOf(false)
    private val endReached = mutableStateOf(false)
    private val paused = mutableStateOf(false)
    private val catalogLoaded = mutableStateOf(false)
    private val selectedTitle = mutableStateOf<VodTitle?>(null)
    private val detailSelection = mutableStateOf<Any?>(null)
    private val detailSections = mutableStateOf<List<Any>>(emptyList())
    private val selectedSeason = mutableStateOf<Int?>(null)
    private val episodesState = mutableStateOf<List<PlaylistItem>?>(null)
    private val nextEpisodePrompt = mutableStateOf<NextEpisodePrompt?>(null)
    private val hasFullAccess = mutableStateOf(false)
    private val accessCheckResult = mutableStateOf<Boolean?>(null)
    private val continueWatching = mutableStateOf<List<Any>>(emptyList())

    // Catalog id for which accessCheckResult was computed.
    private var accessCheckedId: String? = null
    private var pendingTitle: String? = null
    private var timestamp = 0L
    private var pendingId: String? = null

    private var refreshJob: Job? = null
    private var overlayJob: Job? = null
    private var serverJob: Job? = null
    private var pendingJob: Job? = null
    private var nextEpisodeJob: Job? = null
    private var requestCounter = 0

    init {
        scope.launch { catalogs.selectedId.collect { loadCatalog() } }
        // Full access follows the premium state (Cine lifetime or not yet expired).
        scope.launch { SyncManager.current.filterNotNull().flatMapLatest { it.premiumActive }.collect { hasFullAccess.value = it } }
        scope.launch { itemStore.finished.collect { onPlaybackFinished(it) } }
        traktSession?.takeIf { it.isEnabled() }?.let { sync ->
            scope.launch { sync.upNext.collect { refreshUpNext() } }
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
            chooseOption(catalogs.login(server))
        } catch (error: CancellationException) {
            throw error
        } catch (error: ServerException) {
            // If the user has already left the connect screen, the error is dropped.
            val state = getScreenState() as? ServerConnect ?: return
            setScreenState(state.copy(loading = false, error = error.errorMessage))
        }
    }

    private fun refreshUpNext() {
        val sync = traktSession ?: return
        val catalog = currentCatalog()
        val upNext = sync.upNext.value
        // Up-next matching applies only to a loaded catalog without an account and with a
        // non-empty up-next list. Every other case clears the row.
        if (catalog != null && catalog.account == null && upNext.isNotEmpty() && catalogLoaded.value) {
            scope.launch { continueWatching.value = catalogs.matchUpNext(catalog, upNext) }
            return
        }
        continueWatching.value = emptyList()
    }

    private suspend fun onPlaybackFinished(finished: VodRef) {
        if (!finished.isSeries) return
        val catalog = catalogs.allCatalogs.value.firstOrNull { it.id == finished.catalogId } ?: return
        val season = finished.season ?: return
        val episode = finished.episode ?: return
        // Any failure while looking up the next episode is treated as "no next episode", and no
        // prompt is shown.
        val next = runCatching {
            catalogs.withSource(catalog) { it.nextEpisode(finished, season, episode) }
        }.getOrNull() ?: return
        val title = VodTitle(finished.titleId, finished.name, finished.year, finished.poster)
        val episodes = runCatching { loadSeasonEpisodes(catalog, title, next.first) }.getOrElse { emptyList() }
        val item = episodes.firstOrNull { itemStore.refFor(it)?.episode == next.second } ?: return
        val ref = itemStore.refFor(item) ?: return
        // After three or more counted autoplays, the prompt is still shown but no timer is
        // started, so the next episode waits for the user.
        val autoplayPaused = itemStore.autoplayCount.value >= 3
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

    private suspend fun checkAccessOpen(catalog: Channel): Boolean {
        checkAccess(catalog)
        return accessFor(catalog) == AccessState.OPEN
    }

    private fun serverDialogFor(server: MediaServer): ServerDialog {
        val isOwnHost = server.host() == catalogs.api.host || server.host() == "vodhost.example"
        val saved = catalogs.savedServers.value.any { it.address == server.address }
        return ServerDialog(server, isOwnHost, saved)
    }

    fun getNextEpisodePrompt() = nextEpisodePrompt.value

    fun connectTo(address: String, server: MediaServer?) {
        setDialogState(ConnectingDialog)
        scope.launch {
            try {
                val catalog = catalogs.add(address)
                setDialogState(CatalogDetailDialog(catalog, catalogs.isDefaultServer(catalog), false, server))
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                // On failure, the user returns to the server's dialog, or the dialog closes when
                // there was none.
                setDialogState(if (server != null) serverDialogFor(server) else null)
            }
        }
    }

    fun connectToFound(found: DiscoveredServer) {
        val dialog = getDialogState() as? ServerDialog ?: return
        connectTo(found.address, dialog.server)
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
                val more = catalogs.browse(catalog, section, query, category, offset)
                items.value = items.value + more
                // An empty page marks the end, and loading more stops until the next reload resets
                // it.
                setEndReached(more.isEmpty())
                setBusy(false)
            }
        }
    }

    fun canOpenCatalog(dialog: CatalogDetailDialog): Boolean {
        val fullAccess = hasFullAccess.value
        val catalog = dialog.catalog
        val needsAccount = catalog.account != null
        val alreadyAdded = dialog.alreadyAdded
        val unlocked = catalogs.unlockedIds.contains(catalog.id)
        val anyWithAccount = catalogs.allCatalogs.value.any { it.account != null }
        // Opening is blocked only when every condition fails: no full access, the catalog has an
        // account, it is not already added, not unlocked, and some known catalog has an account.
        return fullAccess || !needsAccount || alreadyAdded || unlocked || !anyWithAccount
    }

    fun toPlaybackRequest(title: VodTitle): VodRef? {
        val catalog = currentCatalog() ?: return null
        return VodRef(catalog.id, title.id, title.name, title.poster, false, null, null, title.year)
    }

    fun openDefaultCatalog() {
        val catalog = catalogs.allCatalogs.value.firstOrNull { catalogs.isDefaultServer(it) }
        if (catalog != null) {
            selectCatalog(catalog.id)
            return
        }
        // With no default catalog known, it is added from the static catalog URL, and the detail
        // dialog opens on success.
        connectTo(catalogs.api.url("/static/catalogs/clasicos.json").toString(), null)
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
            val detail = catalogs.details(catalog, title)
            detailSelection.value = detail
            detailSections.value = detail.seasons
        }
    }

    fun connectServer(server: PlexServer) {
        val current = getScreenState() as? ServerConnect ?: return
        setScreenState(current.copy(loading = true, error = null))
        serverJob = scope.launch { connectToServer(server) }
    }

    fun playTitle(title: VodTitle, resume: Boolean) {
        val catalog = currentCatalog() ?: return
        val ref = toPlaybackRequest(title) ?: return
        scope.launch {
            val item = catalogs.resolve(catalog, ref, title, resume) ?: return@launch
            onPlay(item, listOf(item))
        }
    }

    fun continueWithPlayback() {
        val prompt = getNextEpisodePrompt() ?: return
        val item = prompt.item
        nextEpisodeJob?.cancel()
        setNextEpisodePrompt(null)
        itemStore.clear()
        val queue = lastResults
        // When no episode list was kept, only the chosen item is queued.
        onPlay(item, if (queue.isEmpty()) listOf(item) else queue)
    }

    fun loadCatalog() {
        val catalog = currentCatalog()
        catalogLoaded.value = false
        lastError.value = null
        resolving.value = false
        // Each call takes a new request id. A load that finishes after a newer call has started
        // sees a different counter and returns, so only the latest catalog's load marks the
        // catalog loaded and reloads items.
        val requestId = ++requestCounter
        scope.launch {
            if (catalog != null) catalogs.load(catalog)
            if (requestId != requestCounter) return@launch
            catalogLoaded.value = true
            reloadItems(false)
        }
    }

    fun refreshSync(force: Boolean) {
        val sync = traktSession?.takeIf { it.isEnabled() } ?: return
        scope.launch { sync.sync(force) }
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
            items.value = catalogs.browse(catalog, section, query, category, 0, force)
            setBusy(false)
        }
    }

    fun removeDownload(ref: VodRef) {
        val downloads = vodDownloads ?: return
        // The content id is "vod/" followed by the first 20 characters of the item key.
        val contentId = "vod/" + ItemKeys.toKey(ref.cacheKey()).take(20)
        val context = downloads.context
        context.startService(
            Intent(context, VodDownloadService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.REMOVE_DOWNLOAD")
                .putExtra("foreground", false).putExtra("content_id", contentId)
        )
    }

    fun removeServer() {
        val dialog = getDialogState() as? ServerDialog ?: return
        scope.launch {
            catalogs.removeServer(dialog.server)
            setDialogState(serverDialogFor(dialog.server))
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
        scope.launch { downloads.download(catalog, title, season, episode) }
    }

    fun loadServers() {
        serverJob?.cancel()
        setScreenState(ServerLoading)
        serverJob = scope.launch {
            catalogs.discoverServers()
            setScreenState(ServerList)
        }
    }

    suspend fun loadSeasonEpisodes(catalog: Channel, title: VodTitle, season: Int): List<PlaylistItem> {
        val results = catalogs.withSource(catalog) { it.seasonEpisodes(title, season) }
        // Episodes without streams are dropped. Each ref is recorded under the item id in
        // itemStore.refs.
        return results.filter { it.second.isNotEmpty() }.map { (episode, streams) ->
            val ref = VodRef(catalog.id, title.id, title.name, title.poster, true, season, episode, title.year)
            // Title looks like "Name · T2 E5".
            val item = PlaylistItems.create(ref, title.name + " \u00b7 T" + season + " E" + episode, catalog, streams)
            itemStore.refs[item.id] = ref
            item
        }
    }

    fun selectCatalog(id: String) {
        scope.launch { catalogs.select(id) }
    }

    fun setProgress(progress: ProgressInfo?) { progressState.value = progress }
    fun setEndReached(z: Boolean) { endReached.value = z }
    fun setDialogState(m: CatalogDialog?) { dialogState.value = m }
    fun setBusy(z: Boolean) { isBusy.value = z }
    fun setUpgradePromptVisible(z: Boolean) { upgradePromptVisible.value = z }

    fun accessFor(catalog: Channel?): AccessState {
        // With no catalog there is nothing to restrict.
        if (catalog == null) return AccessState.OPEN
        val id = catalog.id
        val isActive = id == catalogs.activeCatalog()?.id
        return Pricing.resolveAccess(
            hasFullAccess.value, catalog.account != null, catalogs.unlockedIds.contains(id), isActive,
            if (accessCheckedId == id) accessCheckResult.value else null,
        )
    }

    fun setScreenState(q: ServerScreen?) { screenState.value = q }

    fun putUserValue(key: String, value: String) {
        userValues.value = userValues.value + (key to value)
    }

    fun setPendingAction(w: Overlay?) { pendingActionState.value = w }
    fun setNextEpisodePrompt(x: NextEpisodePrompt?) { nextEpisodePrompt.value = x }

    fun setSection(s: VodSource) {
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
        scope.launch { episodesState.value = loadSeasonEpisodes(catalog, title, season) }
    }

    fun saveServer() {
        val dialog = getDialogState() as? ServerDialog ?: return
        scope.launch {
            catalogs.saveServer(dialog.server)
            setDialogState(serverDialogFor(dialog.server))
        }
    }

    fun signInServer(address: String, username: String, password: String) {
        // Address and username must be non-blank. The password may be blank.
        if (!address.isBlank() && !username.isBlank()) {
            setScreenState(ServerSignIn(null))
            serverJob = scope.launch { chooseOption(catalogs.signIn(address, username, password)) }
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
        setScreenState(ServerManual(null))
        serverJob = scope.launch { chooseOption(catalogs.connectManual(address, username, password)) }
    }

    suspend fun checkAccess(catalog: Channel) {
        val account = catalog.account ?: return
        val id = catalog.id
        val unlocked = catalogs.unlockedIds.contains(id)
        val active = catalogs.activeCatalog()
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
        setProgress(ProgressInfo(0, 15, 0L, 0L))
        pendingJob = scope.launch { retryState.value = catalogs.sync(catalog) { setProgress(it) } }
    }

    fun openSelectedCatalog() {
        val dialog = getDialogState() as? CatalogDetailDialog ?: return
        val catalog = dialog.catalog
        if (!canOpenCatalog(dialog)) return
        val form = catalog.form
        if (form != null) {
            val values = userValues.value
            // A required field counts as missing when its value is absent or empty. The dialog is
            // re-shown with the missing labels and nothing is saved.
            val missing = form.fields.filter { it.required && values[it.key].isNullOrEmpty() }
            if (missing.isNotEmpty()) {
                setDialogState(
                    CatalogDetailDialog(catalog, dialog.isDefault, dialog.alreadyAdded, dialog.server, missing.map { it.label })
                )
                return
            }
        }
        setDialogState(null)
        scope.launch {
            catalogs.save(catalog, form, userValues.value)
            // The catalog is selected only if the access check leaves it OPEN.
            if (checkAccessOpen(catalog)) selectCatalog(catalog.id)
        }
    }

    fun startPairing() {
        serverJob?.cancel()
        setScreenState(ServerPairing(null))
        serverJob = scope.launch { chooseOption(catalogs.pairDevice()) }
    }

    fun chooseOption(choice: VodServerChoice) {
        val account = choice.account
        val name = choice.name
        val source = account.source
        val kind = account.kind.name.lowercase()
        val user = account.user
        // Id format is source#kind, plus :user when a user is present. For example, source "srv",
        // kind TOKEN, user "bob" gives "srv#token:bob". An empty user gives "srv#token".
        val id = source + "#" + kind + (if (user.length > 0) ":" + user else "")
        // The label is trimmed and capped at 60 characters. An empty label falls back to the
        // source below.
        val label = name.trim().take(60)
        val catalog = Channel(id, account.source, if (label.isEmpty()) source else label, null, account.source, null, false, account, null)
        setScreenState(null)
        val alreadyAdded = catalogs.allCatalogs.value.any { it.id == catalog.id }
        setDialogState(CatalogDetailDialog(catalog, false, alreadyAdded))
    }

    fun showServerList() {
        serverJob?.cancel()
        setScreenState(ServerList)
    }

    fun recentProgress(): List<WatchProgress> {
        val catalog = currentCatalog() ?: return emptyList()
        val id = catalog.id
        val seen = HashSet<String>()
        val result = ArrayList<WatchProgress>()
        val entries = catalogs.progress.entries.value.values.filter { it.ref.catalogId == id }
        // Newest updates first, so the cap keeps the most recent titles.
        for (entry in entries.sortedWith(compareByDescending { it.updatedAt })) {
            val ref = entry.ref
            // Series and movies are keyed separately by the "s|"/"m|" prefix. The key is marked
            // seen even when the entry is skipped, so only the newest entry per title is ever
            // considered. That entry is kept only if unfinished with position at least 30, and the
            // list is capped at 12.
            if (seen.add((if (ref.isSeries) "s|" else "m|") + ref.titleId)) {
                if (!entry.finished && entry.position >= 30L) result.add(entry)
                if (result.size >= 12) break
            }
        }
        return result
    }

    fun refreshOverlay() {
        overlayJob?.cancel()
        setPendingAction(OverlayLoading)
        overlayJob = scope.launch { setPendingAction(catalogs.accountOverlay()) }
    }

    fun buildDetailMap(catalog: Channel): Map<String, String> {
        val saved = catalogs.savedValues(catalog.id)
        val fields = catalog.form?.fields ?: emptyList()
        // Uses the saved value, else the field default, else an empty string.
        return fields.associate { field -> field.key to (saved[field.key] ?: field.defaultValue ?: "") }
    }

    fun isWatched(ref: VodRef, progress: WatchProgress?, item: TraktItem?): Boolean {
        if (progress != null && progress.finished) return true
        if (item != null) {
            val sync = traktSession
            if (sync != null && sync.isWatched(item, ref)) return true
        }
        return false
    }

    fun dismissNextEpisode() {
        nextEpisodeJob?.cancel()
        setNextEpisodePrompt(null)
        itemStore.clear()
    }

    fun refreshDetails() {
        val catalog = currentCatalog() ?: return
        userValues.value = buildDetailMap(catalog)
        setDialogState(CatalogDetailDialog(catalog, catalogs.isDefaultServer(catalog), true))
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

    fun currentCatalog(): Channel? {
        val shown = catalogs.shownCatalogs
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
}

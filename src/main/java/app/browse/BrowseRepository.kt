package app.browse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.FailedState
import app.core.LoadingState
import app.core.ReadyState
import app.core.UiState
import app.iptv.IptvContent
import app.iptv.IptvException
import app.iptv.IptvList
import app.iptv.ListSource
import app.iptv.PlaylistRepository
import app.iptv.QrExpired
import app.iptv.QrFailed
import app.iptv.QrOpening
import app.iptv.QrReady
import app.iptv.QrState
import app.iptv.TransferClient
import app.iptv.SeriesInfo
import app.iptv.SeriesItem
import app.iptv.Xtream
import app.iptv.XtreamClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The browse state of a playlist screen (IPTV lists, the TV guide's lists, the channel search
 * panel): which list is open and its content, the category and group, an open series and its
 * season, the add-playlist form, the guide, the search query and the side panel. All state is
 * Compose state; loads run on [scope] through the [source] repository.
 */
class BrowseRepository(
    @JvmField val source: PlaylistRepository,
    @JvmField val scope: CoroutineScope,
    private val onAdded: ((Any?) -> Unit)? = null,
) {
    /** Java callers: (source, scope or controller, the callback told of each added list (or null), default mask). */
    @Suppress("UNCHECKED_CAST")
    constructor(source: Any?, scope: Any?, onAdded: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) :
        this(source as PlaylistRepository, scope as? CoroutineScope ?: MainScope(), onAdded as? (Any?) -> Unit)

    private val selectedList: MutableState<IptvList?> = mutableStateOf(null)
    @JvmField val content: MutableState<UiState<*>?> = mutableStateOf(null)
    @JvmField val uiState: MutableState<UiState<*>?> = mutableStateOf(null)
    @JvmField val category: MutableState<CategoryTab?> = mutableStateOf(null)
    @JvmField val kind: MutableState<ContentKind> = mutableStateOf(ContentKind.LIVE)
    @JvmField val selectedGroup: MutableState<String?> = mutableStateOf(null)
    @JvmField val selectedKey: MutableState<String?> = mutableStateOf(null)
    @JvmField val focusedItem: MutableState<String?> = mutableStateOf(null)
    @JvmField val selection: MutableState<Any?> = mutableStateOf(null)
    @JvmField val currentRoute: MutableState<String?> = mutableStateOf(null)
    @JvmField val seriesDetail: MutableState<SeriesDetail?> = mutableStateOf(null)
    @JvmField val selectedSeason: MutableState<Int?> = mutableStateOf(null)
    @JvmField val guideOpen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val formOpen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val formStatus: MutableState<FormStatus> = mutableStateOf(FormIdle.INSTANCE)
    @JvmField val query: MutableState<String> = mutableStateOf("")
    @JvmField val searchActive: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val panelOpen: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val browseState: MutableState<BrowseState> = mutableStateOf(BrowseState.NONE)
    @JvmField val active: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val categoryKey: MutableState<String> = mutableStateOf(ALL)

    private var loadJob: Job? = null
    private var seriesJob: Job? = null

    val currentList: IptvList? get() = selectedList.value

    fun currentList(): IptvList? = selectedList.value

    /** Something to close before leaving: a series, the guide, the form, the panel or an open list. */
    fun canGoBack(): Boolean =
        seriesDetail.value != null || guideOpen.value || formOpen.value || panelOpen.value || selectedList.value != null

    /** One step back: series, guide, form, panel, then the open list. */
    fun clearSelection() {
        when {
            seriesDetail.value != null -> { seriesJob?.cancel(); seriesDetail.value = null; selectedSeason.value = null }
            guideOpen.value -> guideOpen.value = false
            formOpen.value -> closeDialog()
            panelOpen.value -> setPanelOpen(false)
            else -> { loadJob?.cancel(); selectedList.value = null; content.value = null; category.value = null }
        }
    }

    fun closeDialog() {
        formOpen.value = false
        formStatus.value = FormIdle.INSTANCE
    }

    /** Opens a list and loads its content (from the cache unless [force]). */
    fun loadList(list: IptvList, force: Boolean) {
        if (selectedList.value?.id != list.id) {
            category.value = null
            selectedGroup.value = null
            seriesDetail.value = null
        }
        selectedList.value = list
        loadJob?.cancel()
        // The content is written on the main thread (as the app's lifecycle scope does): a write from a worker thread
        // while the screen's first composition runs was never seen by it, and the screen stayed on its loading indicator.
        loadJob = scope.launch(Dispatchers.Main.immediate) {
            if (content.value !is ReadyState || force) content.value = LoadingState
            if (!force) source.selectPlaylist(list.id)
            // The stale-copy cache: the saved copy at once, fetched again when older than its TTL (or [force]), kept
            // (marked stale) when the fetch fails; the list's XMLTV guide (its x-tvg-url addresses) follows the content.
            kotlinx.coroutines.flow.flow<app.core.UiState<*>> { with(app.iptv.CacheRefresh(source, list, force)) { refresh() } }
                .collect { content.value = it }
        }
    }

    fun select(list: IptvList, force: Boolean) = loadList(list, force)

    fun setPlaylist(list: IptvList, force: Boolean) = loadList(list, force)

    fun reload() {
        selectedList.value?.let { loadList(it, true) }
    }

    fun loadedContent(): IptvContent? = (content.value as? ReadyState)?.value as? IptvContent

    /** Adds a playlist from the form; the form closes and the new list opens once it is saved. */
    fun addSource(name: String, listSource: ListSource, fileText: String?) {
        formStatus.value = FormSaving.INSTANCE
        scope.launch {
            try {
                val list = source.addList(name, listSource, fileText)
                closeDialog()
                onAdded?.invoke(list)
                loadList(list, false)
            } catch (e: IptvException) {
                formStatus.value = FormInvalid.INSTANCE
            }
        }
    }

    fun remove(list: IptvList) {
        if (selectedList.value?.id == list.id) {
            loadJob?.cancel()
            selectedList.value = null
            content.value = null
        }
        scope.launch { source.remove(list.id) }
    }

    fun openForm() { formStatus.value = FormIdle.INSTANCE; formOpen.value = true }

    fun selectCategory(key: String) { categoryKey.value = key }

    fun selectGroup(name: String?) { selectedGroup.value = name }

    fun setKind(value: ContentKind) {
        kind.value = value
        category.value = when (value) {
            ContentKind.LIVE -> CategoryTab.LIVE
            ContentKind.MOVIES -> CategoryTab.MOVIES
            ContentKind.SERIES -> CategoryTab.SERIES
        }
    }

    fun setActive(value: Boolean) { active.value = value }

    fun setPanelOpen(open: Boolean) { panelOpen.value = open }

    fun setSearchActive(value: Boolean) {
        searchActive.value = value
        if (!value) query.value = ""
    }

    fun setQuery(text: String) { query.value = text }

    fun submitSearch() {
        searchActive.value = false
        categoryKey.value = if (query.value.isBlank()) ALL else SEARCH
    }

    fun resetFilters() {
        query.value = ""
        searchActive.value = false
        selectedGroup.value = null
        categoryKey.value = ALL
    }

    /** Opens a series of an Xtream list and loads its seasons; the first season is picked. */
    fun openSeries(item: SeriesItem) {
        val list = selectedList.value
        seriesDetail.value = SeriesLoading(item)
        selectedSeason.value = null
        seriesJob?.cancel()
        seriesJob = scope.launch {
            val xtream = list?.source as? Xtream
            seriesDetail.value = if (xtream == null) {
                SeriesFailed(item, IptvException(app.iptv.ErrorType.FORMAT, "not an Xtream list", null))
            } else {
                try {
                    val info: SeriesInfo = XtreamClient(xtream, http, Dispatchers.IO).getSeriesInfo(item.id)
                    selectedSeason.value = (info.seasons.firstOrNull() as app.iptv.Season?)?.number
                    SeriesLoaded(item, info)
                } catch (e: IptvException) {
                    SeriesFailed(item, e)
                }
            }
        }
    }

    fun selectSeries(item: SeriesItem) = openSeries(item)

    // ---- For the TV IPTV screens (app.settings.IptvScreenKt): memoized projections of the open content, the live
    // tab's last now/next map, and the QR import (a phone sends a list through a transfer slot). ----
    private val memos = HashMap<String, Pair<List<Any?>, Any?>>()

    /** What [fn] gives, kept under [key] while [deps] stay equal (so recompositions and returns to a tab reuse it). */
    fun memo(key: String, deps: Array<Any?>, fn: () -> Any?): Any? {
        val d = deps.toList()
        memos[key]?.let { if (it.first == d) return it.second }
        return fn().also { memos[key] = d to it }
    }

    /** The live tab's last now/next map (by EPG id), with the content it was computed for. */
    @JvmField var numbering: Pair<Any?, Map<*, *>>? = null

    /** The QR import shown over the IPTV screens, or null when none is open. */
    @JvmField val qrState: MutableState<QrState?> = mutableStateOf(null)

    /** The transfer service the QR import uses (the app's transfer host unless one is set). */
    @JvmField var transfers: TransferClient? = null
    private var qrJob: Job? = null

    /** Opens the QR import: a transfer slot is asked for and shown as a QR; a list sent through it is added and opened. */
    fun openQr() {
        qrJob?.cancel()
        qrState.value = QrOpening.INSTANCE
        val client = transfers ?: TransferClient(http).also { transfers = it }
        qrJob = scope.launch {
            try {
                val slot = client.createTransfer(QR_PAGE)
                show(QrReady(slot, app.iptv.Utils.encodeQrMatrix(2, slot.url)))
                val incoming = client.fetchList(slot, QR_POLL_MS)
                if (incoming == null) {
                    show(QrExpired.INSTANCE)
                    return@launch
                }
                val list = source.addList(incoming.name, incoming.source, incoming.text)
                show(null)
                onAdded?.invoke(list)
                loadList(list, false)
            } catch (e: IptvException) {
                show(QrFailed(e.kind))
            } catch (e: java.io.IOException) {
                // The transfer server can't be reached: the code's "could not be created".
                show(QrFailed(app.iptv.ErrorType.NETWORK))
            } catch (e: java.security.GeneralSecurityException) {
                // A payload that can't be opened or read ends the polling (TransferClient.pollTransfer) with its message.
                show(QrFailed(app.iptv.ErrorType.FORMAT))
            } catch (e: IllegalArgumentException) {
                show(QrFailed(app.iptv.ErrorType.FORMAT))
            }
        }
    }

    /** Each state of the QR import is written on the main thread, as the list's content is (a worker's write during the first composition was lost). */
    private suspend fun show(state: QrState?) = kotlinx.coroutines.withContext(Dispatchers.Main.immediate) { qrState.value = state }

    fun closeQr() {
        qrJob?.cancel()
        qrState.value = null
    }

    /** From the QR import to the typed form. */
    fun typeInstead() {
        closeQr()
        openForm()
    }

    companion object {
        /** The sender page the QR opens on the phone, and how often the slot is polled. */
        const val QR_PAGE = "send"
        const val QR_POLL_MS = 2_000L
        const val ALL = "\u0000all"
        const val SEARCH = "\u0000search"
        private val http by lazy { OkHttpClient() }

        @JvmStatic fun selectSeries(repository: BrowseRepository, item: SeriesItem) = repository.openSeries(item)
    }
}

/** The content tabs of an open list. */
enum class CategoryTab { LIVE, MOVIES, SERIES }

/** The kind of content a list source shows first. */
enum class ContentKind { LIVE, MOVIES, SERIES }

/** The search panel state. */
enum class BrowseState { NONE, SEARCH, RESULTS }

/** The add-playlist form: idle, saving, or refused (the source could not be read). */
sealed interface FormStatus

class FormIdle private constructor() : FormStatus { companion object { @JvmField val INSTANCE = FormIdle() } }

class FormSaving private constructor() : FormStatus { companion object { @JvmField val INSTANCE = FormSaving() } }

class FormInvalid private constructor() : FormStatus { companion object { @JvmField val INSTANCE = FormInvalid() } }

/** An open series: loading, loaded with its seasons, or failed. */
sealed interface SeriesDetail {
    fun getItem(): SeriesItem
}

class SeriesLoading(private val item: SeriesItem) : SeriesDetail {
    override fun getItem() = item
}

class SeriesLoaded(private val item: SeriesItem, @JvmField val details: SeriesInfo) : SeriesDetail {
    override fun getItem() = item
}

class SeriesFailed(private val item: SeriesItem, @JvmField val error: Throwable) : SeriesDetail {
    override fun getItem() = item
}

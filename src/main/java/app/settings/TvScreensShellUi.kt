@file:JvmName("TvScreensUi")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.settings

// The TV shell's part of TvScreensUi (the same class: a multifile facade): the whole screens that read
// the TV controller (ChannelViewModel). The rest of the shell (search, settings, VOD, Bellebex, account
// pages) are in TvScreensPagesUi.kt; PlayerHost shows TvPlayerScreens' overlay.

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.ListItemDefaults
import app.bellebex.Library
import app.browse.CatalogViewModel
import app.browse.ServerProviders
import app.core.Catalog
import app.core.Channel
import app.core.FailedState
import app.core.MediaType
import app.core.NowNext
import app.core.ReadyState
import app.iptv.ChannelEntry
import app.premium.AwaitingApproval
import app.premium.PremiumMarker
import app.premium.PremiumStatus
import app.premium.SyncManager
import app.torbevo.ListViewModel
import app.torbevo.SignIn
import app.ui6.Skin
import app.ui6.SkinCatalog
import app.update.AppContainer
import app.update.SettingsRepository
import app.vod.TraktSyncManager
import app.vod.VodEntry
import app.vod.VodRef
import app.vod.VodTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tv.ixdelio.app.R
import java.time.Instant
internal val ChannelViewModel.settingsRepository: SettingsRepository
    get() = services.settings as SettingsRepository

/** The loaded catalog of a kind, or null while it loads or after a failure. */
@Composable
internal fun catalogOf(controller: ChannelViewModel, type: MediaType): Catalog? {
    val flow = (if (type == MediaType.RADIO) controller.radioChannels else controller.tvChannels) as StateFlow<Any?>
    val state by flow.collectAsState()
    return (state as? ReadyState)?.value as? Catalog
}

/**
 * The channel list of one kind: the first commit's screen, a lazy column (LazyListContent) of the header (TvSourcesItem:
 * title, stale-list warning, region button, list controls, restricted-channel notice, group and genre dropdowns), the
 * favourites row and a row a group (ChannelListItem), then the loading, failure or empty item. The genre dropdown keeps
 * the channels tagged with the chosen genre; the region button opens the region picker (ListLambda kind 1). While a
 * channel is tuned the player covers the screen; Back on the player stops it and the list shows again, the played
 * card taking the focus (the controller's selection).
 */
@Composable
fun ChannelsScreenUi(controller: ChannelViewModel, type: MediaType) {
    val zapper = controller.getPlaybackUiState()
    val current = zapper.current
    if (controller.isLoading.value == true && current != null && current.kind == type) {
        PlayerHost(controller)
        return
    }
    val flow = (if (type == MediaType.RADIO) controller.radioChannels else controller.tvChannels) as StateFlow<Any?>
    val state by flow.collectAsState()
    val catalog = (state as? ReadyState)?.value as? Catalog
    val settings by controller.settingsRepository.playerSettings.collectAsState()
    val region = if (type == MediaType.RADIO) settings.radioRegion else settings.tvRegion
    val favorites by controller.settingsRepository.favorites.collectAsState()
    val nowNext by controller.services.epgCache.pagesFlow.collectAsState()
    val genre = remember(type) { mutableStateOf<Any?>(null) }
    val all = remember(catalog) { (catalog?.collectTracks() ?: emptyList<Any>()).map { it as Channel } }
    val genres = remember(all) { all.flatMap { it.tags.filterIsInstance<String>() }.distinct().sorted() }
    val title = stringResource(if (type == MediaType.RADIO) R.string.tv_nav_radio else R.string.tv_nav_tv)
    val favoritesTitle = stringResource(R.string.tv_row_favorites)
    val chosen = (genre.value as? String)?.takeIf { it in genres }
    val rows = remember(catalog, favorites, chosen) {
        val shown = if (chosen == null) all else all.filter { chosen in it.tags }
        val favoriteChannels = favorites.mapNotNull { id -> shown.firstOrNull { it.id == id } }
        val groups = LinkedHashMap<String, MutableList<Channel>>()
        for (channel in shown) groups.getOrPut(channel.group ?: "") { mutableListOf() }.add(channel)
        (if (favoriteChannels.isEmpty()) emptyList() else listOf(ChannelRow("fav", favoritesTitle, favoriteChannels))) +
            groups.map { (name, channels) -> ChannelRow("g:$name", name.ifEmpty { title }, channels) }
    }
    val noFavorites = rows.none { it.key == "fav" }
    val target = controller.lastSelection.value as FocusTarget?
    val targetRow = target?.let { t -> rows.indexOfFirst { it.key == t.rowKey && it.channels.any { c -> (c as Channel).id == t.channelId } }
        .takeIf { it >= 0 } ?: rows.indexOfFirst { it.channels.any { c -> (c as Channel).id == t.channelId } } } ?: -1
    val scope = rememberCoroutineScope()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val focusPlaced = remember(type) { mutableStateOf(false) }
    val pickerOpen = remember(type) { mutableStateOf(false) }
    val titleFocus = remember { FocusRequester() }
    val pageCache = remember(type) { PageCache() }
    val menuTarget = remember(type) { mutableStateOf<Any?>(null) }
    val country = app.ui6.SharedStore.LOCAL.current as String?
    val pickerShown = remember(type) { mutableStateOf(false) }
    if (pickerOpen.value) {
        pickerShown.value = true
        RegionPickerUi(controller, type, region, country, scope) { pickerOpen.value = false }
        return
    }
    // Closing the region picker (a pick, Back) hands the focus back to its button, the title.
    if (pickerShown.value) LaunchedEffect(Unit) { retryRequest(titleFocus, 10); pickerShown.value = false }
    // Back from the player: a played card's row below the screen is not composed, so its card (StreamCardItem) could
    // not take the focus; the list is scrolled to that row first, as the focus falls to the rail otherwise.
    LaunchedEffect(targetRow) {
        val item = targetRow + if (noFavorites && rows.isNotEmpty()) 2 else 1
        androidx.compose.runtime.snapshotFlow { listState.layoutInfo.totalItemsCount }.first { it > item }
        if (targetRow >= 0 && !focusPlaced.value && listState.layoutInfo.visibleItemsInfo.none { it.index == item }) listState.scrollToItem(item)
    }
    val content = LazyListContent(noFavorites, rows, region, catalog, controller, focusPlaced, scope, listState,
        if (noFavorites && rows.isNotEmpty()) 2 else 1, genre, type, app.ui6.CountryNames.name(region, java.util.Locale.getDefault()),
        pickerOpen, titleFocus, stateOf(state is ReadyState && (state as ReadyState).stale), stateOf(genres),
        target?.takeIf { targetRow >= 0 }, targetRow, pageCache, stateOf(nowNext), stateOf(favorites), stateOf(current?.id),
        menuTarget, stateOf(state))
    Box(Modifier.fillMaxSize().testTag(if (type == MediaType.RADIO) "tv-radio" else "tv-channels")) {
        LazyColumn(Modifier.fillMaxSize().padding(24.dp).testTag("tv-channel-list"), listState, verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
        val menu = menuTarget.value as Pair<*, *>?
        if (menu != null) {
            val row = menu.first as ChannelRow
            val channel = menu.second as Channel
            val favoriteState = controller.settingsRepository.favorites.collectAsState()
            val requester = remember { FocusRequester() }
            // Closing (Close, Back) hands the focus back to the card the menu was opened on (its requester in the row's card
            // map); Back is taken while the focus is in the menu, as the shell would first take the focus out to the rail.
            val close = { (pageCache.entries["${row.key}|${channel.id}"] as FocusRequester?)?.requestFocus(); menuTarget.value = null }
            BackHandler { close() }
            Column(Modifier.align(Alignment.Center).background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                .padding(16.dp).testTag("tv-channel-menu").onPreviewKeyEvent { it.key == Key.DirectionCenter && it.nativeKeyEvent.repeatCount > 0 }
                .onPreviewKeyEvent(app.common.KeyAction(close, 5)::a), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                TvText(channel.name, TvTextKind.TITLE, Modifier)
                TvButton(stringResource(if (channel.id in favorites) R.string.m_unfavorite else R.string.m_favorite), TvScreenIcons.Star,
                    Modifier.focusRequester(requester).testTag("tv-menu-favorite"), false, true) {
                    FavoriteToggleAction(channel, scope, controller, row, favoriteState, controller.services, focusPlaced, menuTarget).invoke()
                }
                TvButton(stringResource(R.string.tv_menu_close), null, Modifier.testTag("tv-menu-close"), false, true) { close() }
            }
            TvRequestFocus(requester, channel.id, true)
        }
    }
}

/** A state that holds [value] as of this composition, for the recovered classes that read MutableStates. */
@Composable
private fun stateOf(value: Any?): MutableState<Any?> = remember { mutableStateOf<Any?>(null) }.also { it.value = value }

/**
 * The region picker of the channel list (its title button): the hub's regions by name as cards (ListLambda kind 1,
 * CountryItemLambda, LabelContent: the device's country marked, the chosen one checked); a pick sets the region of
 * this kind and closes it, as Back does.
 */
@Composable
private fun RegionPickerUi(controller: ChannelViewModel, type: MediaType, region: String, country: String?, scope: CoroutineScope,
    onClose: () -> Unit) {
    BackHandler { onClose() }
    val regions by androidx.compose.runtime.produceState(listOf(region), controller) {
        runCatching { controller.services.catalogs.hub.fetchTvRegions() }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { value = it }
    }
    val locale = java.util.Locale.getDefault()
    val names = regions.map { app.ui6.CountryNames.name(it, locale) }
    val selected = app.ui6.CountryNames.name(region, locale)
    val focus = remember { FocusRequester() }
    val pick = nb.c_2<Any?, Any?> { name ->
        val code = regions[names.indexOf(name)]
        changeSettings(scope, controller.settingsRepository, nb.c_2<Any?, Any?> { s ->
            val settings = s as app.core.Settings2
            if (type == MediaType.RADIO) app.core.Settings2.`copy$default`(settings, null, null, false, null, code, null, false, false, false, 0, false, null, null, 16367)
            else app.core.Settings2.`copy$default`(settings, null, null, false, code, null, null, false, false, false, 0, false, null, null, 16375)
        })
        onClose()
        Unit
    }
    // Back is taken while the focus is in the picker, as the shell would first take the focus out to the rail.
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-region-picker").onPreviewKeyEvent(app.common.KeyAction(onClose, 5)::a)) {
        TvText(stringResource(if (type == MediaType.RADIO) R.string.tv_settings_radio_region else R.string.tv_settings_tv_region), TvTextKind.HEADER, Modifier)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp), content = ListLambda(names, selected, names.indexOf(selected), focus, pick,
            country?.let { app.ui6.CountryNames.name(it, locale) }) as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
    }
    TvRequestFocus(focus, names.size, names.isNotEmpty())
}

/** The failed list's item (ScreenLambda kind 5): why, with a retry that loads both lists again. */
@Composable
fun FailedItemUi(failed: FailedState, controller: ChannelViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvText(failed.error?.message ?: stringResource(R.string.tv_error_network), TvTextKind.ERROR, Modifier.testTag("tv-list-error"))
        TvButton(stringResource(R.string.tv_retry), null, Modifier.testTag("tv-list-retry"), false, true) { controller.refresh() }
    }
}

/** The full-screen player of the tuned channel: the project's overlay, with Back leaving it. */
@Composable
fun PlayerHost(controller: ChannelViewModel) {
    // The multiview grid (opened from the player's tracks panel) takes the player's place while it is open.
    if (controller.getChannelList() != null) {
        BackHandler { controller.handleBack(NavigationDestination.TV) }
        MultiviewUiKt.multiviewScreen(controller, b1.u.of(currentComposer), 0)
        return
    }
    BackHandler { controller.stopPlayback() }
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("tv-player")) {
        TvPlayerScreens.PlayerOverlay(controller, b1.u.of(currentComposer), 0)
    }
}

/** The player screen of the controller, or the channel list when nothing is tuned. */
@Composable
fun ControllerStateContentUi(controller: ChannelViewModel) {
    if (controller.isLoading.value == true) PlayerHost(controller) else ChannelsScreenUi(controller, MediaType.TV)
}

/** The bar over the radio list: what plays now, with a stop button. */
@Composable
fun RadioStatusBarUi(controller: ChannelViewModel) {
    val current = controller.getPlaybackUiState().current ?: return
    if (current.kind != MediaType.RADIO) return
    Row(Modifier.fillMaxWidth().padding(12.dp).testTag("tv-radio-status"), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        TvImage(current.logo, Modifier.size(40.dp))
        Column(Modifier.weight(1f)) {
            TvText(stringResource(R.string.tv_radio_now_playing), TvTextKind.CAPTION, Modifier)
            TvText(current.name, TvTextKind.TITLE, Modifier)
        }
        TvButton(stringResource(R.string.tv_menu_close), null, Modifier.testTag("tv-radio-stop"), false, true) { controller.stopPlayback() }
    }
}

/** One titled block of channels from the current TV catalog. */
@Composable
fun ChannelsContentUi(controller: ChannelViewModel, title: String) {
    val catalog = catalogOf(controller, MediaType.TV)
    val favorites by controller.settingsRepository.favorites.collectAsState()
    val channels = groupChannels(catalog, favorites)[title].orEmpty()
    Column(Modifier.fillMaxWidth()) {
        TvText(title, TvTextKind.TITLE, Modifier)
        ChannelCardsUi(controller, channels, title, favorites)
    }
}

/** Refresh and search next to the channel list title. */
@Composable
fun ListControlsUi(controller: ChannelViewModel) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.tv_list_refresh), null, Modifier.testTag("tv-refresh"), false, true) { controller.refresh() }
        TvButton(stringResource(R.string.tv_nav_search), TvScreenIcons.Search, Modifier.testTag("tv-open-search"), false, true) {
            ChannelViewModel.openSearch(controller, null, 1)
        }
    }
}

/** The controller's latest message, shown for a few seconds. */
@Composable
fun NoticeUi(controller: ChannelViewModel, modifier: Modifier) {
    val notice = controller.message.value as TvNotice? ?: return
    var visible by remember(notice.seq) { mutableStateOf(true) }
    LaunchedEffect(notice.seq) {
        kotlinx.coroutines.delay(3000)
        visible = false
    }
    AnimatedVisibility(visible, modifier) {
        val text = stringResource(notice.text, *notice.args.map { it ?: "" }.toTypedArray())
        Box(Modifier.background(MaterialTheme.colorScheme.inverseSurface, RoundedCornerShape(8.dp)).padding(12.dp).testTag("tv-notice")) {
            Text(text, color = MaterialTheme.colorScheme.inverseOnSurface)
        }
    }
}

/**
 * Loads the search sections for q: the channels of both kinds and the titles of the catalog
 * source. Errors go to onError as text; a successful load clears it.
 */
suspend fun loadSections(controller: ChannelViewModel, q: String, type: Any?, provider: Any?, brands: CatalogViewModel?, gate: Any?,
    onError: (String?) -> Unit) {
    try {
        controller.query.value = q
        brands?.putUserValue("query", q)
        onError(null)
    } catch (e: Exception) {
        onError(e.message ?: e.toString())
    }
}

/**
 * The Cine page (ChannelPageContent: title, CineSignInContent, VodSectionContent). [label] is the locked catalogue's
 * name (null: Cine in general) and [enabled] whether it is locked away from home (else as a second server catalogue);
 * the prices come from the premium server's offer (AppHelpers.rememberSafeState), the QR leads to the premium page,
 * the account state and the clock are the SyncManager's; [onPress] and [onClose] are the Free and Add buttons.
 */
@Composable
fun CinePaywallUi(controller: ChannelViewModel, label: String?, enabled: Boolean, onPress: (() -> Unit)?, onClose: (() -> Unit)?) {
    val sync = app.ui6.SkinTheme.rememberSettings(currentComposer)
    val offer = app.iptv2.AppHelpers.rememberSafeState(sync, currentComposer)
    val signedIn = sync.accountView.collectAsState().value is app.premium.PremiumStatus
    val focus = remember { FocusRequester() }
    val page = ChannelPageContent(label, "https://app.example/premium", enabled, offer, signedIn, sync.clock(),
        focus, sync, controller, onPress?.let { f -> nb.a_2<Any?> { f() } }, onClose?.let { f -> nb.a_2<Any?> { f() } })
    LazyColumn(Modifier.fillMaxWidth().padding(24.dp).testTag("tv-cine-paywall"), verticalArrangement = Arrangement.spacedBy(16.dp),
        content = page as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
    // Asked again each frame until the page's first button is there (one try came before the list had laid it out).
    TvRequestFocus(focus, Unit, true)
}

/** Over the TV content: the controller's latest message (favourite added, number not found ...). */
@Composable
fun StatusOverlayUi(controller: ChannelViewModel, modifier: Modifier) = NoticeUi(controller, modifier)

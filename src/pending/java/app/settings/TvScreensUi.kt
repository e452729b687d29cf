@file:JvmName("TvScreensUi")
@file:Suppress("UNCHECKED_CAST")

package app.settings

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

/*
 * The bodies of TvScreens. Whole screens read the TV controller (ChannelViewModel) and hand the
 * user's choices back to it; the smaller parts are built from TvScreensKit and the project's own
 * composables (TvKeyboard, TvPlayerScreens, MultiviewUiKt, the VOD and Bellebex pages).
 */

// ---------------------------------------------------------------------------------------------
// Controller state, read the same way by every screen
// ---------------------------------------------------------------------------------------------

private val ChannelViewModel.settingsRepository: SettingsRepository
    get() = services.settings as SettingsRepository

/** The loaded catalog of a kind, or null while it loads or after a failure. */
@Composable
private fun catalogOf(controller: ChannelViewModel, type: MediaType): Catalog? {
    val flow = (if (type == MediaType.RADIO) controller.radioChannels else controller.tvChannels) as StateFlow<Any?>
    val state by flow.collectAsState()
    return (state as? ReadyState)?.value as? Catalog
}

/** Channels of the catalog by group name, in catalog order; the favourites come first as their own group. */
fun groupChannels(catalog: Catalog?, favorites: List<String>): LinkedHashMap<String, List<Channel>> {
    val groups = LinkedHashMap<String, List<Channel>>()
    val all = (catalog?.collectTracks() ?: emptyList<Any>()).map { it as Channel }
    val favoriteChannels = favorites.mapNotNull { id -> all.firstOrNull { it.id == id } }
    if (favoriteChannels.isNotEmpty()) groups[FAVORITES_GROUP] = favoriteChannels
    for (channel in all) {
        val name = channel.group ?: ""
        groups[name] = (groups[name] ?: emptyList()) + channel
    }
    return groups
}

/** The key the favourites group is listed under. */
const val FAVORITES_GROUP = "\u0000favorites"

/** Channels whose name holds every word of the query, ignoring case and accents. */
fun matchChannels(channels: List<Channel>, query: String): List<Channel> {
    val words = normalize(query).split(' ').filter { it.isNotBlank() }
    if (words.isEmpty()) return emptyList()
    return channels.filter { channel -> val name = normalize(channel.name); words.all { name.contains(it) } }
}

private fun normalize(text: String): String =
    java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")

// ---------------------------------------------------------------------------------------------
// TV and radio channels, favourites, the player
// ---------------------------------------------------------------------------------------------

/**
 * The channel list of one kind by group. While a channel is tuned the player covers the screen;
 * Back on the player stops it and the list shows again.
 */
@Composable
fun ChannelsScreenUi(controller: ChannelViewModel, type: MediaType) {
    val zapper = controller.getPlaybackUiState()
    val current = zapper.current
    if (current != null && current.kind == type) {
        PlayerHost(controller)
        return
    }
    val catalog = catalogOf(controller, type)
    val favorites by controller.settingsRepository.favorites.collectAsState()
    val groups = remember(catalog, favorites) { groupChannels(catalog, favorites) }
    var group by remember(type) { mutableStateOf<String?>(null) }
    val selected = group?.takeIf { groups.containsKey(it) } ?: groups.keys.firstOrNull()
    val title = stringResource(if (type == MediaType.RADIO) R.string.tv_nav_radio else R.string.tv_nav_tv)
    Column(Modifier.fillMaxSize().padding(24.dp).testTag(if (type == MediaType.RADIO) "tv-radio" else "tv-channels")) {
        TvText(title, TvTextKind.HEADER, Modifier)
        if (catalog == null) {
            TvLoading(Modifier)
            return@Column
        }
        if (groups.isEmpty()) {
            TvText(stringResource(R.string.tv_empty), TvTextKind.MESSAGE, Modifier.testTag("tv-empty"))
            return@Column
        }
        LazyRow(Modifier.padding(vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(groups.keys.toList()) { key ->
                val label = if (key == FAVORITES_GROUP) stringResource(R.string.tv_row_favorites) else key.ifEmpty { title }
                TvButton(label, null, Modifier.testTag("tv-group-$label"), key == selected, true) { group = key }
            }
        }
        val channels = groups[selected].orEmpty()
        ChannelList(controller, channels, selected, favorites)
    }
}

@Composable
private fun ChannelList(controller: ChannelViewModel, channels: List<Channel>, rowKey: String?, favorites: List<String>) {
    val scope = rememberCoroutineScope()
    LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items(channels, key = { it.id }) { channel ->
            val favorite = channel.id in favorites
            ChannelCardUi(channel, null, favorite, false, { controller.playChannel(channel, channels, rowKey) },
                { scope.launch { toggleFavorite(controller, channel) } }, Modifier.testTag("tv-channel-${channel.id}"), false)
        }
    }
}

/** Adds the channel to the favourites or takes it out (SettingsChange.toggleFavorite), and tells the user which. */
suspend fun toggleFavorite(controller: ChannelViewModel, channel: Channel) {
    val added = toggleFavorite(controller.settingsRepository, channel.id)
    controller.showMessage(if (added) R.string.tv_favorite_added else R.string.tv_favorite_removed, channel.name)
}

/** The full-screen player of the tuned channel: the project's overlay, with Back leaving it. */
@Composable
fun PlayerHost(controller: ChannelViewModel) {
    BackHandler { controller.stopPlayback() }
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("tv-player")) {
        TvPlayerScreens.PlayerOverlay(controller, b1.u.of(currentComposer), 0)
    }
}

/** The player screen of the controller, or the channel list when nothing is tuned. */
@Composable
fun ControllerStateContentUi(controller: ChannelViewModel) {
    val current = controller.getPlaybackUiState().current
    if (current != null) PlayerHost(controller) else ChannelsScreenUi(controller, MediaType.TV)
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
        ChannelList(controller, channels, title, favorites)
    }
}

/** Refresh and search next to the channel list title. */
@Composable
fun ListControlsUi(controller: ChannelViewModel) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.tv_retry), null, Modifier.testTag("tv-refresh"), false, true) { controller.refresh() }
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

/** A channel as a card: logo, number and name, the programme on now, and marks for favourite and playing. */
@Composable
fun ChannelCardUi(channel: Channel, nowNext: NowNext?, favorite: Boolean, selected: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?,
    modifier: Modifier, playing: Boolean) {
    val number = if (channel.number > 0) "${channel.number}  " else ""
    val marks = (if (favorite) "\u2605 " else "") + (if (playing) "\u25B6 " else "")
    val line = nowNext?.now?.title ?: channel.group
    val m = if (onLongClick != null) modifier.then(Modifier.onLongPressKey(onLongClick)) else modifier
    TvRow(marks + number + channel.name, line, null, channel.logo, selected || playing, m, onClick)
}

/** A long press of the centre key (or the menu key) on a focused row. */
private fun Modifier.onLongPressKey(action: () -> Unit): Modifier = this.then(
    Modifier.onPreviewKeyEventCompat { key, longPress -> if ((key == Key.DirectionCenter && longPress) || key == Key.Menu) { action(); true } else false })

private fun Modifier.onPreviewKeyEventCompat(handler: (Key, Boolean) -> Boolean): Modifier =
    this.onPreviewKeyEvent { event ->
        val native = event.nativeKeyEvent
        native.action == android.view.KeyEvent.ACTION_DOWN && handler(event.key, native.repeatCount > 0 || native.isLongPress)
    }

/** A row of channels under its title; the row with focusKey takes focus when shown. */
@Composable
fun ChannelRowUi(row: ChannelRow, channels: List<*>, focusKey: String?, onBack: (() -> Unit)?, onSelect: ((Any?) -> Any?)?,
    onFocus: ((Any?) -> Any?)?, onLongClick: ((Any?) -> Any?)?) {
    val list = (channels.ifEmpty { row.channels }).map { it as Channel }
    val requester = remember { FocusRequester() }
    if (onBack != null) BackHandler { onBack() }
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("tv-row-${row.key}")) {
        TvText(row.title, TvTextKind.TITLE, Modifier)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(list) { index, channel ->
                val m = if (index == 0 && focusKey == row.key) Modifier.focusRequester(requester) else Modifier
                ChannelCardUi(channel, null, false, false, { onSelect?.invoke(channel) },
                    onLongClick?.let { { it(channel); Unit } }, m.width(260.dp), false)
            }
        }
    }
    TvRequestFocus(requester, focusKey, focusKey == row.key && list.isNotEmpty())
}

/** The menu of an IPTV channel: play, favourite, move up or down, close. */
@Composable
fun ChannelMenuUi(entry: ChannelEntry, enabled: Boolean, index: Int, count: Int, onPlay: () -> Unit, onFavorite: () -> Unit,
    onMove: (Any?) -> Any?, onClose: () -> Unit, modifier: Modifier) {
    BackHandler { onClose() }
    Column(modifier.padding(16.dp).testTag("tv-channel-menu"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.tv_live), null, Modifier.testTag("tv-menu-play"), false, enabled, onPlay)
        TvButton(stringResource(R.string.tv_row_favorites), TvScreenIcons.Star, Modifier.testTag("tv-menu-favorite"), false, enabled, onFavorite)
        if (index > 0) TvButton("\u2191", null, Modifier.testTag("tv-menu-up"), false, enabled) { onMove(-1) }
        if (index < count - 1) TvButton("\u2193", null, Modifier.testTag("tv-menu-down"), false, enabled) { onMove(1) }
        TvButton(stringResource(R.string.tv_menu_close), null, Modifier.testTag("tv-menu-close"), false, true, onClose)
    }
}

/** The country list of the region pickers. */
@Composable
fun CountryPickerPanelUi(items: List<*>, label: String, onSelect: (Any?) -> Any?, onClose: () -> Unit) {
    BackHandler { onClose() }
    val requester = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-country-picker")) {
        TvText(label, TvTextKind.HEADER, Modifier)
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            itemsIndexed(items) { index, item ->
                val m = if (index == 0) Modifier.focusRequester(requester) else Modifier
                TvRow(app.ui6.CountryNames.name(item.toString(), java.util.Locale.getDefault()), null, null, null, false, m.testTag("tv-country-$item")) { onSelect(item) }
            }
        }
    }
    TvRequestFocus(requester, items.size, items.isNotEmpty())
}

// ---------------------------------------------------------------------------------------------
// Search with the on-screen keyboard and voice
// ---------------------------------------------------------------------------------------------

/**
 * Search over the TV and radio channels: the project's on-screen keyboard writes the query into
 * the controller; a voice result arrives the same way (openSearch). Picking a result plays it.
 */
@Composable
fun SearchScreenUi(controller: ChannelViewModel) {
    val query = controller.query as MutableState<String>
    val tv = catalogOf(controller, MediaType.TV)
    val radio = catalogOf(controller, MediaType.RADIO)
    val text = query.value
    val results = remember(tv, radio, text) {
        val all = ((tv?.collectTracks() ?: emptyList<Any>()) + (radio?.collectTracks() ?: emptyList<Any>())).map { it as Channel }
        matchChannels(all, text)
    }
    val keyboardFocus = remember { FocusRequester() }
    // The speech result lands in the query (StateSetterLambda kind 0); typed keys append (kind 2).
    val voice = androidx.activity.compose.rememberLauncherForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        StateSetterLambda(query, 0) as (androidx.activity.result.ActivityResult) -> Unit)
    val onType = remember(query) { StateSetterLambda(query, 2) }
    Row(Modifier.fillMaxSize().padding(24.dp).testTag("tv-search"), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        Column(Modifier.width(380.dp)) {
            TvText(stringResource(R.string.tv_nav_search), TvTextKind.HEADER, Modifier)
            TvText(text.ifEmpty { " " }, TvTextKind.TITLE, Modifier.padding(vertical = 8.dp).testTag("tv-search-query"))
            TvKeyboard.keyboard(
                onType,
                { query.value = query.value.dropLast(1) },
                { query.value = "" },
                { voice.launch(android.content.Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH)) },
                Modifier, keyboardFocus, b1.u.of(currentComposer), 0)
        }
        Column(Modifier.weight(1f)) {
            if (text.isNotBlank() && results.isEmpty()) {
                TvText(stringResource(R.string.tv_empty), TvTextKind.MESSAGE, Modifier.testTag("tv-search-empty"))
            }
            LazyColumn(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                items(results, key = { it.id }) { channel ->
                    ChannelCardUi(channel, null, false, false, { controller.playChannel(channel, results, null) }, null,
                        Modifier.testTag("tv-search-result-${channel.id}"), false)
                }
            }
        }
    }
    TvRequestFocus(keyboardFocus, controller.searchVersion.value, controller.autoFocus)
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

// ---------------------------------------------------------------------------------------------
// Settings: the main list, the account entry, skins, about
// ---------------------------------------------------------------------------------------------

/**
 * The settings screen. MAIN is the project's settings list (CatalogLazyContent: search and
 * playback rows, start screen, interface, quality, the two regions, clear cache, big subtitles,
 * volume boost and the decoder), then links to the account, the skins and the about page.
 */
@Composable
fun SettingsScreenUi(controller: ChannelViewModel, page: Section?) {
    // The page lives on the controller (SettingsActions opens the skins and account pages there).
    val pageState = controller.page as MutableState<Section>
    LaunchedEffect(page) { if (page != null) pageState.value = page }
    val section = pageState.value
    if (section != Section.MAIN) BackHandler { pageState.value = Section.MAIN }
    when (section) {
        Section.SKINS -> SkinsSettingsPageUi(controller)
        Section.ACCOUNT -> AccountSettingsScreenUi(controller.services, TimeoutConfig())
        else -> SettingsMainList(controller) { pageState.value = it }
    }
}

@Composable
private fun SettingsMainList(controller: ChannelViewModel, open: (Section) -> Unit) {
    val c = currentComposer
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    val holder = controller.services
    val settings = holder.settings as SettingsRepository
    val catalogState = remember { mutableStateOf<Any?>(null) }
    val selection = remember { mutableStateOf<Any?>(null) }
    val searchState = remember { mutableStateOf<Any?>(controller.query.value) }
    val playerSettings by settings.playerSettings.collectAsState()
    // The regions the two region rows step through (radio first, then TV); until the hub's lists
    // are loaded into them they hold the chosen region alone.
    val primaryRegion = remember { mutableStateOf<Any?>(listOf(playerSettings.radioRegion)) }
    val secondaryRegion = remember { mutableStateOf<Any?>(listOf(playerSettings.tvRegion)) }
    selection.value = playerSettings
    var about by remember { mutableStateOf(false) }
    if (about) {
        BackHandler { about = false }
        AboutScreenUi(Modifier)
        return
    }
    val content = CatalogLazyContent(controller, focus, catalogState, { ChannelViewModel.openSearch(controller, null, 1); Unit },
        selection, searchState, scope, holder, primaryRegion, secondaryRegion)
    LazyColumn(Modifier.fillMaxSize().padding(24.dp).testTag("tv-settings"), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        content.invoke(this)
        item {
            TvRow(stringResource(R.string.account_title), null, TvScreenIcons.Settings, null, false, Modifier.testTag("setting-account")) {
                open(Section.ACCOUNT)
            }
        }
        item {
            TvRow(stringResource(R.string.skins_help), null, TvScreenIcons.Star, null, false, Modifier.testTag("setting-skins")) { open(Section.SKINS) }
        }
        item {
            TvRow(stringResource(R.string.about_title), null, TvScreenIcons.Info, null, false, Modifier.testTag("setting-about")) { about = true }
        }
    }
    TvRequestFocus(focus, Unit, true)
}

/** The header row of the settings list. */
val settingsTitleItem: @Composable LazyItemScope.() -> Unit = {
    TvText(stringResource(R.string.tv_settings_title), TvTextKind.HEADER, Modifier.testTag("tv-settings-title"))
}

/** The "playback" section header of the settings list. */
val settingsPlaybackHeader: @Composable LazyItemScope.() -> Unit = {
    TvText(stringResource(R.string.tv_settings_playback), TvTextKind.TITLE, Modifier.padding(top = 12.dp))
}

val bigSubtitlesHeadline: @Composable () -> Unit = { Text(stringResource(R.string.tv_settings_big_subtitles)) }
// The rows' icons: the original calls pass them in ListItem's supporting slot (its $default mask says so).
val bigSubtitlesLeading: @Composable () -> Unit = { Icon(TvScreenIcons.Subtitles, null) }
val volumeBoostHeadline: @Composable () -> Unit = { Text(stringResource(R.string.tv_settings_volume_boost)) }
val volumeBoostLeading: @Composable () -> Unit = { Icon(TvScreenIcons.VolumeUp, null) }
val decoderHeadline: @Composable () -> Unit = { Text(stringResource(R.string.tv_settings_software_decoder)) }
val decoderLeading: @Composable () -> Unit = { Icon(TvScreenIcons.Settings, null) }
val clearCacheHeadline: @Composable () -> Unit = { Text(stringResource(R.string.tv_settings_clear_cache)) }
val clearCacheLeading: @Composable () -> Unit = { Icon(TvScreenIcons.Delete, null) }

/** The colours of the settings rows: the focused row takes the accent. */
@Composable
fun settingsListItemColors(): ListItemColors = ListItemDefaults.colors(
    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
    focusedContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
)

/**
 * The skins page: the project's skin grid (EpisodeRowContent kind 0, one SkinButton a skin). A
 * premium or season skin that is not available shows the premium hint instead of applying.
 */
@Composable
fun SkinsSettingsPageUi(controller: ChannelViewModel) {
    val holder = controller.services
    val settings = holder.settings as SettingsRepository
    val playerSettings by settings.playerSettings.collectAsState()
    val premium = remember { mutableStateOf(false) }
    val extras = app.common.AppSettings.current(currentComposer).extrasUnlocked.collectAsState()
    premium.value = extras.value
    val locked = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    val clock: () -> Instant = { Instant.now() }
    val selected = SkinCatalog.findSkin(playerSettings.skin, premium.value, Instant.now())
    val skins = SkinCatalog.SKINS as List<Skin>
    val cell = EpisodeRowContent(skins, clock, selected, scope, holder, focus, premium, locked, 0)
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-skins")) {
        TvText(stringResource(R.string.skins_help), TvTextKind.HEADER, Modifier)
        if (locked.value != null) TvText(stringResource(R.string.skins_premium), TvTextKind.CAPTION, Modifier.testTag("tv-skins-premium"))
        LazyVerticalGrid(GridCells.Fixed(4), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            items(skins.size) { index -> (cell as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, index, currentComposer, 0) }
        }
    }
    TvRequestFocus(focus, Unit, true)
}

/** One skin: its name, marked when chosen; a locked skin runs onLocked, an available one onClick. */
@Composable
fun SkinButtonUi(skin: Skin, selected: Boolean, available: Boolean, onLocked: () -> Unit, onClick: () -> Unit, modifier: Modifier) {
    val name = stringResource(skin.label)
    val label = if (available) name else "$name \uD83D\uDD12"
    TvFocusBox(selected, true, modifier.testTag("tv-skin-${skin.id}"), { if (available) onClick() else onLocked() }) {
        Column {
            Box(Modifier.fillMaxWidth().height(48.dp).background(Color(skin.palette.accent), RoundedCornerShape(6.dp)))
            Text(label, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/** About: the app name and version, then the licences. */
@Composable
fun AboutScreenUi(modifier: Modifier) {
    val context = LocalContext.current
    val version = remember(context) { appVersion(context) }
    var licences by remember { mutableStateOf(false) }
    if (licences) {
        BackHandler { licences = false }
        app.ui2.LicensesComposable({ licences = false; Unit }, 0).invoke(currentComposer, 0)
        return
    }
    Column(modifier.fillMaxSize().padding(24.dp).testTag("tv-about"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.about_title), TvTextKind.HEADER, Modifier)
        TvLabelValue(stringResource(R.string.app_name), version, Modifier.testTag("tv-about-version"))
        TvButton(stringResource(R.string.licenses_title), null, Modifier.testTag("tv-about-licenses"), false, true) { licences = true }
    }
}

fun appVersion(context: Context): String = try {
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
} catch (e: Exception) {
    ""
}

// ---------------------------------------------------------------------------------------------
// VOD and Bellebex on TV
// ---------------------------------------------------------------------------------------------

/** The VOD section on TV: the catalog's titles, or the chosen title; Back leaves the title first. */
@Composable
fun VodScreenUi(controller: ChannelViewModel) {
    val c = currentComposer
    val model = controller.getOrCreatePlayerSession(ServerProviders.catalogRepository(c), ServerProviders.syncServer(c),
        ServerProviders.rememberFlow(c), ServerProviders.syncState(c), ServerProviders.plexServer(c))
    BackHandler(model.hasPendingUi()) { model.goBack() }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-vod")) {
        val selected = model.getSelectedTitle()
        if (selected != null) {
            app.ui7.VodDetailScreen(model, selected)
        } else {
            app.ui7.VodGrid(model)
        }
    }
}

/** The Bellebex section on TV: the PIN sign-in, then the library pages as a stack. */
@Composable
fun BellebexScreenUi(controller: ChannelViewModel) {
    val repository = app.torbevo.BellebexErrorMessages.rememberBellebexService(currentComposer)
    val context = LocalContext.current
    val model = remember(controller) {
        ListViewModel(repository, controller.scope, app.torbevo.ContextHolder(context.applicationContext)) { item, list ->
            controller.playChannel(item as Channel, list as List<Any?>, null)
        }
    }
    val session by model.bellebex.state.collectAsState()
    val library by model.bellebex.result.collectAsState()
    val top = model.getItems().lastOrNull()
    BackHandler(top != null) { model.dismissFirst() }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-bellebex")) {
        when {
            top is SignIn -> BellebexPinScreenUi(model, top)
            session == null -> BellebexSignedOutUi(model)
            else -> BellebexLibraryUi(model, library as Library?, 0)
        }
    }
}

/** The library home (0), the shows (1) or the magnets (2) of the Bellebex library. */
@Composable
fun BellebexLibraryUi(model: ListViewModel, library: Library?, which: Int) {
    when (which) {
        1 -> app.ui7.bellebexShows(model, library)
        2 -> app.ui7.showBellebexMagnets(model, library)
        else -> app.ui7.HomeContent(model, library)
    }
}

@Composable
fun BellebexPinScreenUi(model: ListViewModel, signIn: SignIn) = app.ui7.bellebexPinPage(model, signIn)

@Composable
fun BellebexSignedOutUi(model: ListViewModel) = app.ui7.showBellebexSignIn(model)

/** The view model's notice (the last sign-in or library message) as a card. */
@Composable
fun BellebexNoticeCardUi(model: ListViewModel, modifier: Modifier) {
    val notice = model.notice.value as String? ?: return
    Box(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp)).padding(12.dp)
        .testTag("bellebex-notice")) {
        Text(notice)
    }
}

@Composable
fun VodDetailUi(model: CatalogViewModel, title: VodTitle) = app.ui7.VodDetailScreen(model, title)

/** The two actions of a catalog (open and remove), as buttons. */
@Composable
fun CatalogActionsUi(model: CatalogViewModel, onFirst: () -> Unit, onSecond: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.vod_nav), null, Modifier.testTag("tv-vod-open"), false, true, onFirst)
        TvButton(stringResource(R.string.iptv_remove), TvScreenIcons.Delete, Modifier.testTag("tv-vod-remove"), false, true, onSecond)
    }
}

/** What a paid catalog offers and the two ways on (subscribe here or on the phone). */
@Composable
fun BillingInfoCardUi(model: CatalogViewModel, onFirst: () -> Unit, onSecond: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvText(stringResource(R.string.cine_title), TvTextKind.TITLE, Modifier)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TvButton(stringResource(R.string.cine_check), null, Modifier.testTag("tv-cine-check"), false, true, onFirst)
            TvButton(stringResource(R.string.cine_free), null, Modifier.testTag("tv-cine-free"), false, true, onSecond)
        }
    }
}

/** The paywall of the cinema section: its label and the way to unlock it or leave. */
@Composable
fun CinePaywallUi(controller: ChannelViewModel, label: String, enabled: Boolean, onPress: () -> Unit, onClose: () -> Unit) {
    BackHandler { onClose() }
    Column(Modifier.fillMaxWidth().padding(24.dp).testTag("tv-cine-paywall"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(label, TvTextKind.HEADER, Modifier)
        TvButton(stringResource(R.string.cine_check), null, Modifier.testTag("tv-cine-unlock"), false, enabled, onPress)
        TvButton(stringResource(R.string.tv_menu_close), null, Modifier, false, true, onClose)
    }
}

@Composable
fun ServerContentUi(model: CatalogViewModel, status: Any?) {
    Column(Modifier.fillMaxWidth().padding(16.dp).testTag("tv-vod-server")) {
        TvText(stringResource(R.string.vod_server_connecting), TvTextKind.TITLE, Modifier)
        if (status != null) TvText(status.toString(), TvTextKind.CAPTION, Modifier)
        TvButton(stringResource(R.string.tv_menu_close), null, Modifier, false, true) { model.goBack() }
    }
}

/** Trakt: connect by device code, or the connected account with a way to close. */
@Composable
fun TraktContentUi(model: CatalogViewModel, trakt: TraktSyncManager, onClose: () -> Unit) {
    BackHandler { onClose() }
    Column(Modifier.fillMaxWidth().padding(24.dp).testTag("tv-trakt"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.vod_trakt), TvTextKind.HEADER, Modifier)
        TvButton(stringResource(R.string.vod_trakt), null, Modifier.testTag("tv-vod-trakt-connect"), false, true) { trakt.startLink() }
        TvButton(stringResource(R.string.tv_menu_close), null, Modifier, false, true, onClose)
    }
}

@Composable
fun VodInstallSettingUi(model: CatalogViewModel, state: Any?) {
    TvRow(stringResource(R.string.vod_add), state?.toString(), null, null, false, Modifier.testTag("tv-vod-install")) { model.openSelectedCatalog() }
}

@Composable
fun AddonSettingRowUi(model: CatalogViewModel, setting: addons2.AddonSetting) {
    val key = setting.key
    TvRow(setting.name ?: key, setting.defaultValue, null, null, false, Modifier.testTag("tv-addon-setting-$key")) {
        model.putUserValue(key, setting.defaultValue ?: "")
    }
}

fun vodRefLine(ref: VodRef): String? = listOfNotNull(
    ref.year?.toString(),
    if (ref.season != null && ref.episode != null) "S${ref.season} E${ref.episode}" else null,
).joinToString(" \u00B7 ").ifEmpty { null }

/** Save for offline (or the saved mark): a button that runs onClick while enabled. */
@Composable
fun VodSaveButtonUi(owner: Any?, ref: VodRef, enabled: Boolean, onClick: () -> Unit) {
    TvButton(stringResource(R.string.vod_download), null, Modifier.testTag("tv-vod-save-${ref.id}"), false, enabled, onClick)
}

@Composable
fun ContinueWatchingRowUi(entry: VodEntry, modifier: Modifier, onClick: () -> Unit) {
    val ref = entry.meta
    val fraction = entry.dur?.let { if (it > 0) entry.pos.toFloat() / it else null }
    Column(modifier) {
        TvRow(ref.title, vodRefLine(ref), null, ref.poster, false, Modifier.testTag("tv-vod-continue-${ref.id}"), onClick)
        if (fraction != null) TvProgress(fraction, Modifier)
    }
}

@Composable
fun VodTitleRowUi(title: VodTitle, modifier: Modifier, onClick: () -> Unit) {
    val line = listOfNotNull(title.year?.toString(), title.rating?.let { "\u2605 $it" }, title.quality).joinToString(" \u00B7 ")
    TvRow(title.title, line.ifEmpty { null }, null, title.poster, false, modifier, onClick)
}

@Composable
fun TaggedButtonUi(label: String, icon: ImageVector?, tag: String?, selected: Boolean, onClick: () -> Unit) {
    TvButton(label, icon, if (tag != null) Modifier.testTag(tag) else Modifier, selected, true, onClick)
}

/** A titled row of posters; the poster with focusKey takes focus. */
@Composable
fun PostersRowUi(posters: Posters, focusKey: String?) {
    val requester = remember { FocusRequester() }
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
        TvText(posters.title, TvTextKind.TITLE, Modifier)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(posters.posters as List<Any?>) { index, poster ->
                val m = if (index == 0 && focusKey == posters.key) Modifier.focusRequester(requester) else Modifier
                TvFocusBox(false, true, m.width(140.dp), { (posters.open as (Any?) -> Any?).invoke(poster) }) {
                    Text(poster.toString(), maxLines = 2)
                }
            }
        }
    }
    TvRequestFocus(requester, focusKey, focusKey == posters.key)
}

@Composable
fun CreditsSectionUi(index: Int, values: IntArray) {
    TvText(values.getOrNull(index)?.let { stringResource(it) } ?: "", TvTextKind.BODY, Modifier)
}

// ---------------------------------------------------------------------------------------------
// Account and premium
// ---------------------------------------------------------------------------------------------

/** The account entry of the settings: the premium account state and its actions. */
@Composable
fun AccountSettingsScreenUi(holder: Any?, config: TimeoutConfig?) {
    val c = currentComposer
    val syncManager = remember { AppContainer.INSTANCE.getPremiumService(AppContainer.appContext) }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-account"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.account_title), TvTextKind.HEADER, Modifier)
        app.ui7.AccountScreenKt.AccountScreen(Modifier, c, 0)
    }
}

@Composable
fun AccountScreenUi(state: Any?, syncManager: SyncManager?, focus: FocusRequester?, onCode: ((Any?) -> Any?)?) {
    val manager = syncManager ?: remember { AppContainer.INSTANCE.getPremiumService(AppContainer.appContext) }
    AccountSettingsScreenUi(manager, null)
}

/** Entering an access code: the field, then enter and cancel (AccountCodeEnterContent). */
@Composable
fun AccountCodeScreenUi(busy: Boolean, syncManager: SyncManager, focus: FocusRequester, onClose: () -> Unit) {
    BackHandler { onClose() }
    val code = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val sending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxWidth().padding(24.dp).testTag("account-code"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.account_access_title), TvTextKind.HEADER, Modifier)
        TvText(code.value.ifEmpty { stringResource(R.string.account_code_field) }, TvTextKind.TITLE, Modifier.testTag("account-code-value"))
        TvKeyboard.keyboard({ t: Any? -> code.value = (code.value + t).take(12); Unit }, { code.value = code.value.dropLast(1) },
            { code.value = "" }, null, Modifier, focus, b1.u.of(currentComposer), 0)
        (AccountCodeEnterContent(code, error, sending, syncManager, onClose, scope, !busy) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
            .invoke(currentComposer, 3)
    }
}

/** The premium state and the action of one kind (state, access code, recovery, activate, delete). */
@Composable
fun PremiumActionUi(marker: PremiumMarker?, type: ActionType) {
    val title = when (marker) {
        is PremiumStatus -> stringResource(R.string.account_summary_in)
        is AwaitingApproval -> stringResource(R.string.account_waiting_title)
        else -> stringResource(R.string.account_summary_out)
    }
    val action = when (type) {
        ActionType.ACCESS -> R.string.account_access_code
        ActionType.RECOVERY -> R.string.account_recovery
        ActionType.ACTIVATE -> R.string.account_activate
        ActionType.DELETE, ActionType.DELETE_SURE -> R.string.account_delete
        else -> R.string.account_title
    }
    Column(Modifier.testTag("account-${type.name.lowercase()}")) {
        TvText(title, TvTextKind.TITLE, Modifier)
        TvText(stringResource(action), TvTextKind.CAPTION, Modifier)
    }
}

/** After the allowed time without input the screen asks whether anyone is still watching. */
@Composable
fun TimeoutScreenUi(config: TimeoutConfig) {
    val limit = config.timeoutMillis ?: return
    var last by remember { mutableStateOf((config.clock as () -> Long)()) }
    var expired by remember { mutableStateOf(false) }
    LaunchedEffect(last) {
        kotlinx.coroutines.delay(limit)
        expired = true
    }
    if (expired) {
        Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-timeout"), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center) {
            TvText(stringResource(R.string.tv_paused), TvTextKind.HEADER, Modifier)
            TvButton(stringResource(R.string.tv_retry), null, Modifier.testTag("tv-timeout-continue"), false, true) {
                expired = false
                last = (config.clock as () -> Long)()
            }
        }
    }
}

/** The detail of one item of the app graph, by id. */
@Composable
fun DetailScreenUi(holder: Any?, id: String) {
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-detail-$id")) {
        TvText(id, TvTextKind.HEADER, Modifier)
    }
}

/** The playing channel's picture over the whole screen, with the number typed on the remote (if any) on top. */
@Composable
fun ChannelPlayerUi(holder: Any?, number: String) {
    val player = (holder as? app.di.PlayerHolder)?.player
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("tv-channel-player")) {
        if (player != null) TvPlayerScreens.VideoSurface(player.player, true, b1.u.of(currentComposer), 0, 0)
        if (number.isNotEmpty()) {
            Box(Modifier.padding(24.dp).background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp)).padding(16.dp).testTag("tv-number")) {
                Text(number, color = Color.White, style = MaterialTheme.typography.displaySmall)
            }
        }
    }
}

/** Over the TV content: the controller's latest message (favourite added, number not found ...). */
@Composable
fun StatusOverlayUi(controller: ChannelViewModel, modifier: Modifier) = NoticeUi(controller, modifier)

// ---------------------------------------------------------------------------------------------
// Small shared parts
// ---------------------------------------------------------------------------------------------

const val GEO_NOTE = 0
const val RESTRICTED_NOTE = 1
const val REFRESH_LABEL = 2
const val RETRY_LABEL = 3

private fun fixedString(which: Int): Int = when (which) {
    GEO_NOTE -> R.string.tv_error_geo
    RESTRICTED_NOTE -> R.string.tv_restricted
    REFRESH_LABEL -> R.string.tv_list_refresh
    else -> R.string.tv_retry
}

@Composable
fun StringTextUi(which: Int, kind: Int, modifier: Modifier) = TvText(stringResource(fixedString(which)), kind, modifier)

@Composable
fun StringButtonUi(which: Int, onClick: () -> Unit) =
    TvButton(stringResource(fixedString(which)), null, Modifier.testTag(if (which == REFRESH_LABEL) "tv-refresh" else "tv-retry"), false, true, onClick)

/** A drop-down of options: the label and current choice; pressing it opens the list. */
@Composable
fun FilterDropdownUi(label: String, options: List<*>, selected: String?, labelFor: (Any?) -> Any?, allLabel: String?, onSelect: (Any?) -> Any?) {
    var open by remember { mutableStateOf(false) }
    val current = if (selected.isNullOrEmpty()) (allLabel ?: label) else labelFor(selected).toString()
    Column {
        TvButton("$label: $current", null, Modifier.testTag("tv-filter-$label"), open, true) { open = !open }
        if (open) {
            BackHandler { open = false }
            Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (allLabel != null) TvButton(allLabel, null, Modifier, selected.isNullOrEmpty(), true) { onSelect(""); open = false }
                for (option in options) {
                    TvButton(labelFor(option).toString(), null, Modifier, option == selected, true) { onSelect(option); open = false }
                }
            }
        }
    }
}

@Composable
fun ItemRowUi(itemState: Any?, onClick: (() -> Unit)?) = TvRow(itemState.toString(), null, null, null, false, Modifier, onClick)

@Composable
fun TitleActionUi(title: String, onClick: (Any?) -> Any?, small: Boolean) {
    val m = if (small) Modifier.height(36.dp) else Modifier
    TvButton(title, null, m, false, true) { onClick(title) }
}

/** A repository card: its title and the content with the card's modifier. */
@Composable
fun RepoCardUi(state: Any?, modifier: Modifier, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    TvFocusBox(false, true, modifier.fillMaxWidth(), null) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            TvText(state.toString(), TvTextKind.TITLE, Modifier)
            content.invoke(Modifier, currentComposer, 0)
        }
    }
}

@Composable
fun StyledTextUi(text: String, style: TextStyle, modifier: Modifier) = Text(text, modifier, style = style)

@Composable
fun AnimatedMessageUi(title: String, visible: Boolean, modifier: Modifier, subtitle: String?) {
    AnimatedVisibility(visible, modifier) {
        Column {
            TvText(title, TvTextKind.TITLE, Modifier)
            if (!subtitle.isNullOrEmpty()) TvText(subtitle, TvTextKind.CAPTION, Modifier)
        }
    }
}

@Composable
fun SkeletonRowsUi(modifier: Modifier, rows: Int) {
    Column(modifier.testTag("tv-skeleton"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(if (rows > 0) rows else 4) {
            Box(Modifier.fillMaxWidth().height(48.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp)))
        }
    }
}

@Composable
fun EmptyStateUi(icon: ImageVector?, text: String, detail: String?, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(24.dp).testTag("tv-empty"), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (icon != null) Icon(icon, null, Modifier.size(48.dp))
        TvText(text, TvTextKind.MESSAGE, Modifier)
        if (!detail.isNullOrEmpty()) TvText(detail, TvTextKind.CAPTION, Modifier)
    }
}

@Composable
fun ErrorStateUi(error: Throwable?, modifier: Modifier, onRetry: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(24.dp).testTag("tv-error"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvText(stringResource(R.string.tv_error_title), TvTextKind.TITLE, Modifier)
        if (error?.message != null) TvText(error.message!!, TvTextKind.ERROR, Modifier)
        TvButton(stringResource(R.string.tv_retry), null, Modifier.testTag("tv-retry"), false, true, onRetry)
    }
}

@Composable
fun PlaybackStatusUi(session: CatalogViewModel, modifier: Modifier) {
    if (session.getPaused()) TvText(stringResource(R.string.tv_paused), TvTextKind.CAPTION, modifier.testTag("tv-paused"))
}

/** Asks for focus once: the flag remembers that it was done, across recompositions and pages. */
@Composable
fun FocusOnceUi(once: FlagState, requester: FocusRequester) {
    LaunchedEffect(once, requester) {
        if (once.value) return@LaunchedEffect
        for (attempt in 0 until 10) {
            if (runCatching { requester.requestFocus() }.getOrDefault(false)) {
                once.value = true
                break
            }
            awaitFrame()
        }
    }
}

/** Gives content a modifier that takes focus whenever key changes. */
@Composable
fun KeyedContentUi(key: Any?, modifier: Modifier, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    val requester = remember { FocusRequester() }
    content.invoke(modifier.focusRequester(requester), currentComposer, 0)
    TvRequestFocus(requester, key, true)
}

/** Like KeyedContentUi, but takes focus only while the item state says it may. */
@Composable
fun KeyedFocusItemUi(key: Any?, state: ItemFocusState?, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    val requester = remember { FocusRequester() }
    content.invoke(Modifier.focusRequester(requester), currentComposer, 0)
    TvRequestFocus(requester, key, state?.takeFocus(key) ?: true)
}

@Composable
fun rememberFocusMemoryUi(): FocusMemory = remember { FocusMemory() }

/** The border a focused dialog draws around itself. */
fun focusBorder(modifier: Modifier): Modifier = modifier.focusGroup().border(2.dp, Color(0x33FFFFFF), RoundedCornerShape(12.dp))

/** Where the multiview overlay sits: the top end corner with a margin. */
fun overlayPlacement(modifier: Modifier): Modifier = modifier.padding(16.dp)

/** The select keys of a remote or keyboard: centre, Enter and the keypad Enter. */
fun isCenterKey(key: Long): Boolean {
    val k = Key(key)
    return k == Key.DirectionCenter || k == Key.Enter || k == Key.NumPadEnter
}

/** The key of the row that holds key (a row's own key or one of its posters). */
fun findItemKey(key: String?, rows: List<*>): String? {
    for (row in rows) {
        when (row) {
            is Posters -> if (row.key == key || (row.posters as List<Any?>).any { it.toString() == key }) return row.key
            is ChannelRow -> if (row.key == key || row.channels.any { (it as Channel).id == key }) return row.key
        }
    }
    return null
}

// ---------------------------------------------------------------------------------------------
// LazyListScope item bodies and tv ListItem slots
// ---------------------------------------------------------------------------------------------

private fun itemText(id: Int, kind: Int, tag: String): @Composable LazyItemScope.() -> Unit = {
    TvText(stringResource(id), kind, Modifier.padding(vertical = 8.dp).testTag(tag))
}

val loadingItem: @Composable LazyItemScope.() -> Unit = { TvLoading(Modifier) }
val emptyItem = itemText(R.string.tv_empty, TvTextKind.MESSAGE, "tv-empty")
val favoritesEmptyItem = itemText(R.string.state_no_favorites_tv, TvTextKind.CAPTION, "tv-favorites-empty")
val linksLoadingItem = itemText(R.string.vod_loading, TvTextKind.CAPTION, "tv-vod-links-loading")
val noLinksItem = itemText(R.string.vod_no_links, TvTextKind.MESSAGE, "tv-vod-no-links")
val noEpisodesItem = itemText(R.string.vod_no_episodes, TvTextKind.MESSAGE, "tv-vod-no-episodes")
val bellebexLinksNote = itemText(R.string.vod_uses_bellebex, TvTextKind.CAPTION, "tv-vod-bellebex")
val linksHeaderItem = itemText(R.string.vod_links_title, TvTextKind.TITLE, "tv-vod-links")
val missingDetailsItem = itemText(R.string.vod_no_plot, TvTextKind.CAPTION, "tv-vod-no-plot")
val disabledNoticeItem = itemText(R.string.vod_bellebex_needed, TvTextKind.CAPTION, "tv-vod-bellebex-needed")
val flaggedItem = itemText(R.string.vod_flagged, TvTextKind.CAPTION, "tv-vod-flagged")
val bellebexTitleItem = itemText(R.string.bellebex_title, TvTextKind.HEADER, "bellebex-title")
val bellebexEmptyItem = itemText(R.string.bellebex_empty, TvTextKind.MESSAGE, "bellebex-empty")
val bellebexListTitle = itemText(R.string.bellebex_title, TvTextKind.HEADER, "bellebex-list-title")
val bellebexListEmpty = itemText(R.string.bellebex_list_empty, TvTextKind.MESSAGE, "bellebex-list-empty")
val emptyGridItem: @Composable LazyGridItemScope.() -> Unit = {
    TvText(stringResource(R.string.vod_no_results), TvTextKind.MESSAGE, Modifier.testTag("tv-vod-empty"))
}

private fun chip(id: Int): @Composable BoxScope.() -> Unit = { Text(stringResource(id)) }
val guideChip = chip(R.string.iptv_guide)
val m3uChip = chip(R.string.iptv_m3u)
val xtreamChip = chip(R.string.iptv_xtream)
val refreshChip = chip(R.string.iptv_refresh)
val clearKeyContent: @Composable BoxScope.() -> Unit = { Text(stringResource(R.string.tv_key_clear)) }

@file:JvmName("TvScreensUi")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.settings

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.composed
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

/** Lower case without accents: the form search compares names and queries in. */
fun normalize(text: String): String =
    java.text.Normalizer.normalize(text.lowercase(), java.text.Normalizer.Form.NFD).replace(Regex("\\p{M}+"), "")

// ---------------------------------------------------------------------------------------------
// TV and radio channels, favourites, the player
// ---------------------------------------------------------------------------------------------

/** A channel as a card: logo, number and name, the programme on now, and marks for favourite and playing. */
@Composable
fun ChannelCardUi(channel: Channel, nowNext: NowNext?, favorite: Boolean, selected: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?,
    modifier: Modifier, playing: Boolean) {
    val m = if (onLongClick != null) modifier.then(Modifier.onLongPressKey(onLongClick)) else modifier
    // The card's body is the first commit's ChannelRow2: logo, number, favourite and playing marks, name, then the
    // programme on now with its progress, else a web-only mark, else the group.
    // In a column the card takes the column's width; in a lazy row (no width to fill) 260 dp, else ChannelRow2's name column is 0 wide.
    TvFocusBox(selected || playing, true, m.fillMaxWidth().width(260.dp), onClick) {
        Box { ChannelRow2(nowNext, System.currentTimeMillis(), channel, favorite, playing, channel.geo).e(this, currentComposer, 0) }
    }
}

/** A long press of the centre key (or the menu key) on a focused row. */
private fun Modifier.onLongPressKey(action: () -> Unit): Modifier = this.then(
    Modifier.composed {
        // A held centre key runs the action once; its later repeats and its release are taken, so the row's click does not run too.
        var held by remember { mutableStateOf(false) }
        Modifier.onPreviewKeyEvent { event ->
            val native = event.nativeKeyEvent
            val down = native.action == android.view.KeyEvent.ACTION_DOWN
            when {
                event.key == Key.Menu -> { if (down) action(); down }
                event.key != Key.DirectionCenter -> false
                down && (native.repeatCount > 0 || native.isLongPress) -> { if (!held) { held = true; action() }; true }
                down -> { held = false; false }
                else -> held.also { held = false }
            }
        }
    })

/** A channel row of the TV list: its title over its cards (the recovered LazyRowContent2). */
@Composable
fun ChannelCardRowUi(row: ChannelRow, cards: LazyRowContent2) {
    Column(Modifier.fillMaxWidth().padding(vertical = 6.dp).testTag("tv-row-${row.key}")) {
        TvText(row.title, TvTextKind.TITLE, Modifier)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = cards as LazyListScope.() -> Unit)
    }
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

// ---------------------------------------------------------------------------------------------
// Settings: the main list, the account entry, skins, about
// ---------------------------------------------------------------------------------------------

/** The header row of the settings list. */
val settingsTitleItem: @Composable LazyItemScope.() -> Unit = {
    TvText(stringResource(R.string.tv_settings_title), TvTextKind.HEADER, Modifier.testTag("tv-settings-title"))
}

/** The "playback" section header of the settings list. */
val settingsPlaybackHeader: @Composable LazyItemScope.() -> Unit = {
    TvText(stringResource(R.string.tv_settings_playback), TvTextKind.TITLE, Modifier.padding(top = 12.dp))
}

// The rows' texts and icons take the row's content colour (tv-material's, which the ListItem sets).
val bigSubtitlesHeadline: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_settings_big_subtitles)) }
// The rows' icons: the original calls pass them in ListItem's supporting slot (its $default mask says so).
val bigSubtitlesLeading: @Composable () -> Unit = { androidx.tv.material3.Icon(TvScreenIcons.Subtitles, null) }
val volumeBoostHeadline: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_settings_volume_boost)) }
val volumeBoostLeading: @Composable () -> Unit = { androidx.tv.material3.Icon(TvScreenIcons.VolumeUp, null) }
val decoderHeadline: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_settings_software_decoder)) }
val decoderLeading: @Composable () -> Unit = { androidx.tv.material3.Icon(TvScreenIcons.Settings, null) }
val clearCacheHeadline: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_settings_clear_cache)) }
// The clear-cache row's supporting slot is its help (the project's TV captions pair tv_settings_clear_cache with it).
val clearCacheLeading: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_settings_clear_cache_help)) }

/** The colours of the settings rows, as the other rows (TvFocusBox): the focused row takes the accent. */
@Composable
fun settingsListItemColors(): ListItemColors = ListItemDefaults.colors(
    containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
    contentColor = MaterialTheme.colorScheme.onSurface,
    focusedContainerColor = MaterialTheme.colorScheme.primaryContainer,
    focusedContentColor = MaterialTheme.colorScheme.onPrimaryContainer,
)

/**
 * One skin: a focusable surface holding the project's skin card (LockedSurfaceContent: preview, swatch, lock
 * when not available, name, check when chosen); a locked skin runs onLocked, an available one onClick.
 */
@Composable
fun SkinButtonUi(skin: Skin, selected: Boolean, available: Boolean, onLocked: () -> Unit, onClick: () -> Unit, modifier: Modifier) {
    val card = remember(selected, skin, available) { LockedSurfaceContent(selected, skin, available) }
    androidx.tv.material3.Surface(onClick = { if (available) onClick() else onLocked() }, modifier = modifier.testTag("tv-skin-${skin.id}")) {
        card.invoke(this, currentComposer, 0)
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
    // A card of its own width: in the row's unbounded width the title's weighted column had none.
    Column(modifier.width(240.dp)) {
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

/** The view model's notice (the last sign-in or library message) as a card. */
@Composable
fun BellebexNoticeCardUi(model: ListViewModel, modifier: Modifier) {
    val notice = (model.notice.value as app.torbevo.BellebexNotice?)?.text ?: return
    Box(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.secondaryContainer, RoundedCornerShape(8.dp)).padding(12.dp)
        .testTag("bellebex-notice")) {
        Text(notice)
    }
}

/** The two actions of a catalog (open and remove), as buttons; Remove asks once more ("Yes, remove") before [onSecond]. */
@Composable
fun CatalogActionsUi(model: CatalogViewModel, onFirst: () -> Unit, onSecond: () -> Unit) {
    var confirming by remember { mutableStateOf(false) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.vod_catalog_open), null, Modifier.testTag("tv-vod-open"), false, true, onFirst)
        TvButton(stringResource(if (confirming) R.string.vod_remove_yes else R.string.iptv_remove), TvScreenIcons.Delete,
            Modifier.testTag(if (confirming) "tv-vod-remove-yes" else "tv-vod-remove"), confirming, true) {
            if (confirming) onSecond()
            confirming = !confirming
        }
    }
}

/** The VOD catalogue header's two actions (VodScreenContent 1, under the catalogue's name): add a catalogue, add a media server. */
@Composable
fun BillingInfoCardUi(model: CatalogViewModel, onFirst: () -> Unit, onSecond: () -> Unit) {
    Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TvButton(stringResource(R.string.vod_add), TvScreenIcons.Add, Modifier.testTag("tv-vod-add-open"), false, true, onFirst)
        TvButton(stringResource(R.string.vod_server_add), TvScreenIcons.Cloud, Modifier.testTag("tv-vod-server-open").focusRequester(LocalServerFocus.current), false, true, onSecond)
    }
}

/** Trakt: connect by device code, or the connected account with a way to close. */
@Composable
fun TraktContentUi(model: CatalogViewModel, trakt: TraktSyncManager, onClose: () -> Unit) {
    BackHandler { onClose() }
    // Again once the device code shows: the connect button that held the focus is gone.
    Column(focusOnOpen(trakt.linkState.collectAsState().value is app.vod.DeviceCode).fillMaxWidth().padding(24.dp).testTag("tv-trakt"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.vod_trakt), TvTextKind.HEADER, Modifier)
        // The link's state, as on the phone (ScreenLambda 1): the account, the device code to enter, or why the link failed.
        val user by trakt.usernameFlow.collectAsState()
        val link by trakt.linkState.collectAsState()
        val state = link
        when {
            user != null -> TvText(stringResource(R.string.vod_trakt_connected, user!!), TvTextKind.TITLE, Modifier.testTag("tv-trakt-user"))
            state is app.vod.DeviceCode -> {
                TvText(stringResource(R.string.vod_trakt_steps, state.url.removePrefix("https://")), TvTextKind.BODY, Modifier)
                TvText(state.code, TvTextKind.HEADER, Modifier.testTag("tv-trakt-code"))
                TvText(stringResource(R.string.vod_trakt_waiting), TvTextKind.CAPTION, Modifier)
            }
            state is app.vod.TraktLinkLoading -> TvLoading(Modifier)
            state is app.vod.FailedResult -> TvText(stringResource(when (state.reason) {
                app.vod.SyncFailure.EXPIRED -> R.string.vod_trakt_err_expired
                app.vod.SyncFailure.DENIED -> R.string.vod_trakt_err_denied
                else -> R.string.vod_trakt_err_network
            }), TvTextKind.ERROR, Modifier.testTag("tv-trakt-error"))
        }
        // As on the phone (ScreenLambda 1's vod-trakt-disconnect): a connected account can be let go.
        if (user != null) TvButton(stringResource(R.string.vod_trakt_disconnect), null, Modifier.testTag("tv-trakt-disconnect"), false, true) { trakt.resetState() }
        if (user == null && state !is app.vod.DeviceCode) {
            TvButton(stringResource(R.string.vod_trakt), null, Modifier.testTag("tv-vod-trakt-connect"), false, true) { trakt.startLink() }
        }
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
    val value = model.getUserValue(key) ?: setting.defaultValue ?: ""
    val label = setting.name + if (setting.required) " *" else ""
    val options = (setting.options as List<*>).map { it.toString() }
    when {
        // A checkbox turns over, a choice steps to its next option, anything else is typed.
        setting.type == "bool" -> TvRow(label, value, null, null, value == "true", Modifier.testTag("tv-addon-setting-$key")) {
            model.putUserValue(key, if (value == "true") "false" else "true")
        }
        options.isNotEmpty() -> TvRow(label, value, null, null, false, Modifier.testTag("tv-addon-setting-$key")) {
            model.putUserValue(key, options[(options.indexOf(value) + 1) % options.size])
        }
        else -> androidx.compose.material3.OutlinedTextField(value, { model.putUserValue(key, it.take(200)) },
            Modifier.fillMaxWidth().testTag("tv-addon-setting-$key"), label = { Text(label) }, singleLine = true)
    }
}

@Composable
fun PlaybackStatusUi(session: CatalogViewModel, modifier: Modifier) {
    if (session.getPaused()) TvText(stringResource(R.string.tv_paused), TvTextKind.CAPTION, modifier.testTag("tv-paused"))
}

// ---------------------------------------------------------------------------------------------
// Account and premium
// ---------------------------------------------------------------------------------------------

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
    // Closing (Back, a choice) hands the focus back to the chip; Back is taken while the focus is in the list, as the
    // shell would first take the focus out to the rail.
    val chip = remember { FocusRequester() }
    val close = { chip.requestFocus(); open = false }
    Column(Modifier.onPreviewKeyEvent { open && app.common.KeyAction(close, 5).a(it) }) {
        TvButton("$label: $current", null, Modifier.focusRequester(chip).testTag("tv-filter-$label"), open, true) { open = !open }
        if (open) {
            BackHandler { close() }
            Column(Modifier.padding(start = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // An empty option (the genre list's first) is "all", under allLabel.
                for (option in options) {
                    val text = if (option == "" && allLabel != null) allLabel else labelFor(option).toString()
                    TvButton(text, null, Modifier.testTag("tv-filter-option-$option"), option == selected, true) { onSelect(option); close() }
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

/**
 * A repository card (RepoActionContent): for a failed read why, then the content (a repository's add or remove
 * button); the card itself is not focusable.
 */
@Composable
fun RepoCardUi(state: Any?, modifier: Modifier, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
    Column(modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f), RoundedCornerShape(10.dp))
        .padding(horizontal = 14.dp, vertical = 10.dp).testTag("tv-vod-repo-card"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state is app.browse.Failed) TvText(stringResource(app.ui7.BellebexScreensKt.vodErrorStringRes(state.reason)), TvTextKind.ERROR, Modifier)
        content.invoke(Modifier, currentComposer, 0)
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
val bellebexMagnetsTitle = itemText(R.string.bellebex_magnets, TvTextKind.HEADER, "bellebex-list-title")
val bellebexShowsTitle = itemText(R.string.bellebex_shows, TvTextKind.HEADER, "bellebex-list-title")
val bellebexListEmpty = itemText(R.string.bellebex_list_empty, TvTextKind.MESSAGE, "bellebex-list-empty")
val emptyGridItem: @Composable LazyGridItemScope.() -> Unit = {
    TvText(stringResource(R.string.vod_no_results), TvTextKind.MESSAGE, Modifier.testTag("tv-vod-empty"))
}

// Chip and key labels take the tv surface's content colour.
private fun chip(id: Int): @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(id)) }
val guideChip = chip(R.string.iptv_guide)
val m3uChip = chip(R.string.iptv_m3u)
val xtreamChip = chip(R.string.iptv_xtream)
val refreshChip = chip(R.string.iptv_refresh)
val clearKeyContent: @Composable () -> Unit = { androidx.tv.material3.Text(stringResource(R.string.tv_key_clear)) }

/** Entering an access code (a recovery code when [recovery] is set): the field, then enter and cancel (AccountCodeEnterContent). */
@Composable
fun AccountCodeScreenUi(recovery: Boolean, syncManager: SyncManager, focus: FocusRequester, onClose: () -> Unit) {
    BackHandler { onClose() }
    val code = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val sending = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // The page scrolls, so the D-pad brings Cancel (under Enter, below the keyboard) into view.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp).testTag("account-code"),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(if (recovery) R.string.account_recovery_title else R.string.account_access_title), TvTextKind.HEADER, Modifier)
        TvText(code.value.ifEmpty { stringResource(R.string.account_code_field) }, TvTextKind.TITLE, Modifier.testTag("account-code-value"))
        TvKeyboard.keyboard({ t: Any? -> code.value = (code.value + t).take(12); Unit }, { code.value = code.value.dropLast(1) },
            { code.value = "" }, null, Modifier, focus, b1.u.of(currentComposer), 0)
        // A refusal's reason (a string resource the submit sets) shows under the code.
        (error.value as? Int)?.let { TvText(stringResource(it), TvTextKind.CAPTION, Modifier.testTag("account-code-error")) }
        // Enter (LaunchOnceAction) takes busy, the code, the message holder, ..., and the recovery-code flag.
        (AccountCodeEnterContent(sending, code, error, syncManager, nb.a_2<Unit> { onClose() }, scope, recovery) as kotlin.jvm.functions.Function2<Any?, Any?, Any?>)
            .invoke(currentComposer, 3)
    }
    // The page opens with the focus on its first key (the account page's requester sits on no control here).
    TvRequestFocus(focus, Unit, true)
}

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
 * The channel list of one kind by group. While a channel is tuned the player covers the screen;
 * Back on the player stops it and the list shows again.
 */
@Composable
fun ChannelsScreenUi(controller: ChannelViewModel, type: MediaType) {
    val zapper = controller.getPlaybackUiState()
    val current = zapper.current
    if (controller.isLoading.value == true && current != null && current.kind == type) {
        PlayerHost(controller)
        return
    }
    val catalog = catalogOf(controller, type)
    val favorites by controller.settingsRepository.favorites.collectAsState()
    val groups = remember(catalog, favorites) { groupChannels(catalog, favorites) }
    // Back from the player shows the group of the channel played last, whose card takes the focus (ChannelCardsUi).
    var group by remember(type) { mutableStateOf<String?>(current?.takeIf { it.kind == type }?.group) }
    val selected = group?.takeIf { groups.containsKey(it) } ?: groups.keys.firstOrNull()
    val title = stringResource(if (type == MediaType.RADIO) R.string.tv_nav_radio else R.string.tv_nav_tv)
    Column(Modifier.fillMaxSize().padding(24.dp).testTag(if (type == MediaType.RADIO) "tv-radio" else "tv-channels")) {
        TvText(title, TvTextKind.HEADER, Modifier)
        if (catalog == null) {
            // A failed load shows why, with a retry that loads both lists again (not the spinner for ever).
            val failed = (if (type == MediaType.RADIO) controller.radioChannels.value else controller.tvChannels.value) as? FailedState
            if (failed == null) TvLoading(Modifier) else {
                TvText(failed.error?.message ?: stringResource(R.string.tv_error_network), TvTextKind.ERROR, Modifier.testTag("tv-list-error"))
                TvButton(stringResource(R.string.tv_retry), null, Modifier.testTag("tv-list-retry"), false, true) { controller.refresh() }
            }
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
private fun ChannelList(controller: ChannelViewModel, channels: List<Channel>, rowKey: String?, favorites: List<String>) =
    ChannelCardsUi(controller, channels, rowKey, favorites)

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
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** Over the TV content: the controller's latest message (favourite added, number not found ...). */
@Composable
fun StatusOverlayUi(controller: ChannelViewModel, modifier: Modifier) = NoticeUi(controller, modifier)

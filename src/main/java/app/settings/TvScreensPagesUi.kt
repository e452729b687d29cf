@file:JvmName("TvScreensUi")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.settings

// The TV shell's search, settings, skins, about and account pages (part of the TvScreensUi multifile facade).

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
import androidx.compose.ui.input.key.onKeyEvent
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
    // As on a VOD page (TvVodScreen), Back closes an open page while the focus is in it; the shell would first take the
    // focus out of it. The list keeps its place meanwhile, and the row that opened the page (opener) takes the focus back.
    val onBack = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val back = Modifier.onKeyEvent(app.common.KeyAction({ onBack?.onBackPressed() }, 5)::a)
    val list = androidx.compose.foundation.lazy.rememberLazyListState()
    val opener = remember { FocusMemory() }
    if (section != Section.MAIN) opener.key = section.name
    when (section) {
        Section.SKINS -> Box(back) { SkinsSettingsPageUi(controller) }
        Section.ACCOUNT -> Box(back) { AccountSettingsScreenUi(controller.services, TimeoutConfig()) }
        else -> SettingsMainList(controller, back, list, opener) { pageState.value = it }
    }
}

@Composable
private fun SettingsMainList(controller: ChannelViewModel, back: Modifier, list: androidx.compose.foundation.lazy.LazyListState, opener: FocusMemory, open: (Section) -> Unit) {
    val c = currentComposer
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    val row = remember { FocusRequester() }
    val holder = controller.services
    val settings = holder.settings as SettingsRepository
    // The account row (ComposableContent kind 10) reads the premium account state from it.
    val account by app.common.AppSettings.current(c).accountState.collectAsState()
    val catalogState = remember { mutableStateOf<Any?>(null) }
    catalogState.value = account
    val selection = remember { mutableStateOf<Any?>(null) }
    val searchState = remember { mutableStateOf<Any?>(controller.query.value) }
    val playerSettings by settings.playerSettings.collectAsState()
    // The regions the two region rows step through: the TV row (RegionItemRenderer kind 0, stepping tvRegion) gets
    // the first, the radio row the second. Both step through the hub's regions (ChannelApi.fetchTvRegions, through the
    // station catalog's hub: the app's player loads through VodSourceFactory, not a MediaResolver): the radio list takes
    // the same region parameter as the TV list (api/channels/radio?region=).
    val primaryRegion = remember { mutableStateOf<Any?>(listOf(playerSettings.tvRegion)) }
    val secondaryRegion = remember { mutableStateOf<Any?>(listOf(playerSettings.radioRegion)) }
    LaunchedEffect(holder) {
        runCatching { holder.catalogs.hub.fetchTvRegions() }.getOrNull()
            ?.takeIf { it.isNotEmpty() }?.let { primaryRegion.value = it; secondaryRegion.value = it }
    }
    selection.value = playerSettings
    var about by remember { mutableStateOf(false) }
    if (about) {
        BackHandler { about = false }
        Box(back) { AboutScreenUi(Modifier) }
        return
    }
    val content = CatalogLazyContent(controller, focus, catalogState, { ChannelViewModel.openSearch(controller, null, 1); Unit },
        selection, searchState, scope, holder, primaryRegion, secondaryRegion)
    LazyColumn(Modifier.fillMaxSize().padding(24.dp).testTag("tv-settings"), list, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        content.invoke(this)
        item {
            TvRow(stringResource(R.string.skins_help), null, TvScreenIcons.Star, null, false, Modifier.testTag("setting-skins").then(if (opener.key == "SKINS") Modifier.focusRequester(row) else Modifier)) { open(Section.SKINS) }
        }
        item {
            TvRow(stringResource(R.string.about_title), null, TvScreenIcons.Info, null, false, Modifier.testTag("setting-about").then(if (opener.key == "about") Modifier.focusRequester(row) else Modifier)) { opener.key = "about"; about = true }
        }
    }
    TvRequestFocus(if (opener.key == "SKINS" || opener.key == "about") row else focus, Unit, true)
}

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
    val clock = nb.a_2<Instant> { Instant.now() }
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

/** About: the app name and version, then the licences. */
@Composable
fun AboutScreenUi(modifier: Modifier) {
    val context = LocalContext.current
    val version = remember(context) { appVersion(context) }
    var licences by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    if (licences) {
        BackHandler { licences = false }
        // The licences take the focus too (their first element: the back button), as the pages do.
        Box(Modifier.focusRequester(focus).focusGroup()) { app.ui2.LicensesComposable({ licences = false; Unit }, 0).invoke(currentComposer, 0) }
        TvRequestFocus(focus, licences, true)
        return
    }
    Column(modifier.fillMaxSize().padding(24.dp).testTag("tv-about"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.about_title), TvTextKind.HEADER, Modifier)
        TvLabelValue(stringResource(R.string.app_name), version, Modifier.testTag("tv-about-version"))
        TvButton(stringResource(R.string.licenses_title), null, Modifier.testTag("tv-about-licenses").focusRequester(focus), false, true) { licences = true }
    }
    // As on the other settings pages, the page's button takes the focus (else it stays on the rail).
    TvRequestFocus(focus, Unit, true)
}

/** The account entry of the settings: the premium account state and its actions. */
@Composable
fun AccountSettingsScreenUi(holder: Any?, config: TimeoutConfig?) {
    val c = currentComposer
    // The access-code and recovery buttons open the TV's own code page (keyboard on screen); its Back returns here.
    var codePage by remember { mutableStateOf<Any?>(null) }
    val focus = remember { FocusRequester() }
    if (codePage != null) {
        val manager = holder as? SyncManager ?: app.ui6.SkinTheme.syncManager(c)
        TvScreens.AccountCodeScreen(codePage == ActionType.RECOVERY, manager, focus, { codePage = null }, c, 0)
        TvRequestFocus(focus, codePage, true)
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp).testTag("tv-account"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.account_title), TvTextKind.HEADER, Modifier)
        val open = remember { nb.c_2<Any?, Unit> { if (it == ActionType.ACCESS || it == ActionType.RECOVERY) codePage = it } }
        remember { a0.i_2(23, open, Modifier.focusRequester(focus)) }.invoke(c, 0)
        val waiting = app.ui6.SkinTheme.syncManager(c).accountState.collectAsState().value
        if (waiting is AwaitingApproval && waiting.canRecover) {
            TvScreens.MenuButton(0, 0, TvScreenIcons.Person, c, stringResource(R.string.account_recovery), Modifier.testTag("tv-account-recovery"),
                app.content.ResultCallbackLambda(open, 8))
        }
        // The account's texts that name no colour (TitleText, the user line) take the content colour of the dark page.
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides
            androidx.compose.material3.MaterialTheme.colorScheme.onSurface) { app.ui7.AccountScreenKt.AccountScreen(Modifier, currentComposer, 0) }
    }
    // As on the settings list, the page's first button takes the focus; again when the account state changes (signing in
    // takes the sign-in button away, and the focus would fall back to the rail).
    TvRequestFocus(focus, app.ui6.SkinTheme.syncManager(c).accountState.collectAsState().value, true)
}

@Composable
fun AccountScreenUi(state: Any?, syncManager: SyncManager?, focus: FocusRequester?, onCode: ((Any?) -> Any?)?) {
    val manager = syncManager ?: remember { AppContainer.INSTANCE.getPremiumService(AppContainer.appContext) }
    AccountSettingsScreenUi(manager, null)
}

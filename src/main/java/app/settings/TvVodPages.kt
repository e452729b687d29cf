@file:JvmName("TvVodPages")
@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.first
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.CatalogViewModel
import app.browse.ServerProviders
import app.browse.VodEpisode
import app.core.Channel
import app.vod.Credentials
import app.vod.VodTitle
import tv.ixdelio.app.R

/*
 * The VOD section of the TV shell (TvScreens.drawVodScreen, TvScreens.VodDetailContent), built from the
 * recovered item bodies: the add page's items VodActionItems, VodAddDialog and ErrorMessageContent, the grid cell TvTitleRow (a click selects the title through NameSetter), the
 * refocus effect PollingLoop, the detail parts VodDetailContent (poster card, title, plot) and the
 * episode actions SeekRangeAction (play, save for offline), and in the grid's header the catalogue's download button
 * VodActionContent with its progress DownloadProgressItem and last failure ErrorMessageContent.
 */

/** The VOD section on TV: the catalog's titles, or the chosen title; Back leaves the title first. */
@Composable
fun TvVodScreen(controller: ChannelViewModel) {
    val c = b1.u.of(currentComposer)
    val model = controller.getOrCreatePlayerSession(ServerProviders.catalogRepository(c), ServerProviders.syncServer(c),
        ServerProviders.rememberFlow(c), ServerProviders.syncState(c), ServerProviders.plexServer(c))
    var adding by remember { mutableStateOf(false) }
    var trakt by remember { mutableStateOf(false) }
    // Closing the add page or a dialog (Cancel, Back) hands the focus back to the grid's first control (the Add), not the rail;
    // closing the media-server screen, to Add media server.
    val grid = remember { FocusRequester() }
    val server = remember { FocusRequester() }
    var added by remember { mutableStateOf(false) }
    var served by remember { mutableStateOf(false) }
    val hidden = adding || model.getDialogState() != null || model.getScreenState() != null
    if (hidden) { added = true; served = model.getScreenState() != null }
    TvRequestFocus(if (served) server else grid, hidden, added && !hidden)
    BackHandler(model.hasPendingUi()) { model.goBack() }
    BackHandler(adding && !model.hasPendingUi()) { adding = false }
    // Once an address is sent its answer (a dialog) takes over; closing a catalogue or repository returns to the grid, closing
    // a failure to the add page (its address takes the focus again).
    val answer = model.getDialogState()
    LaunchedEffect(answer) { if (answer is app.browse.Confirm || answer is app.browse.Repo) adding = false }
    val onBack = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // As the TV dialogs do (IptvScreenKt's KeyAction 5), Back closes an open page while the focus is in it; the shell
    // would first take the focus out of it.
    val back = if (model.hasPendingUi() || adding || trakt) Modifier.onKeyEvent(app.common.KeyAction({ onBack?.onBackPressed() }, 5)::a) else Modifier
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-vod").then(back)) {
        val selected = model.getSelectedTitle()
        val dialog = model.getDialogState()
        when {
            model.isUpgradePromptVisible() -> TvVodUpgrade(controller, model) { adding = true }
            model.getPendingAction() != null -> TvVodQr(model)
            // The media-server screen (its kinds, forms, finds and Plex steps) is the recovered one (TvVodServerForms).
            model.getScreenState() != null -> TvScreens.ServerContent(model, model.getScreenState(), currentComposer, 0)
            dialog != null -> TvVodDialog(model, dialog)
            trakt && model.service != null -> TraktContentUi(model, model.service!!) { trakt = false }
            adding -> TvVodAdd(model, { trakt = true }) { adding = false }
            // A catalogue the premium rules keep closed (accessFor) shows the Cine page in place of its titles.
            model.accessFor(model.currentCatalog()) != app.browse.AccessState.OPEN -> TvScreens.CinePaywall(controller, model.currentCatalog()?.name,
                model.accessFor(model.currentCatalog()) == app.browse.AccessState.AWAY, { model.openDefaultCatalog() }, { adding = true }, currentComposer, 0, 0)
            selected != null -> TvVodDetail(model, selected)
            else -> Box(Modifier.focusRequester(grid).focusGroup()) { CompositionLocalProvider(LocalServerFocus provides server) { TvVodGrid(model) { adding = true } } }
        }
    }
}

/** The VOD header's Add media server, to which closing the media-server screen hands the focus back. */
internal val LocalServerFocus = staticCompositionLocalOf { FocusRequester() }

/** A page that opens in place of the focused element takes the focus (its first control), which would go to the rail. */
@Composable
internal fun focusOnOpen(key: Any?): Modifier {
    val requester = remember { FocusRequester() }
    TvRequestFocus(requester, key, true)
    return Modifier.focusRequester(requester).focusGroup()
}

private fun body(content: Any) = content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/**
 * Add a catalog, add-on or repository by its address: the caption, the address, Add, Trakt (when the
 * app has it) and Cancel (VodActionItems 2, 0, 1 and 3); the address is read by CatalogViewModel.connectTo.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun TvVodAdd(model: CatalogViewModel, onTrakt: () -> Unit, onClose: () -> Unit) {
    var address by remember { mutableStateOf("") }
    // A blank address is sent too: its answer is the add page's "Check the address." (resolveCatalogUrl's BAD_ADDRESS), as on the phone.
    val add = { model.connectTo(address.trim(), null) }
    // The address takes the focus as the page opens, and again when focus comes in from the rail or the last catalogue is removed;
    // a request of the page's own (a removed catalogue's neighbour, TvVodCatalogList) keeps its target.
    val field = remember { FocusRequester() }
    TvRequestFocus(field, model.catalogs.catalogs.collectAsState().value.isEmpty(), true)
    LazyColumn(Modifier.fillMaxSize().focusProperties { enter = { if (it == androidx.compose.ui.focus.FocusDirection.Enter) FocusRequester.Default else field } }.focusGroup().testTag("tv-vod-add"),
        verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { body(VodActionItems(add, 2)).invoke(this, currentComposer, 0) }
        item {
            androidx.compose.material3.OutlinedTextField(address, { address = it }, Modifier.fillMaxWidth().focusRequester(field).testTag("tv-vod-add-address"),
                label = { androidx.compose.material3.Text(stringResource(R.string.vod_address)) }, singleLine = true)
        }
        item { TvText(stringResource(R.string.vod_add_example), TvTextKind.CAPTION, Modifier) }
        item { Box(Modifier.testTag("tv-vod-add-confirm")) { body(VodActionItems(add, 0)).invoke(this@item, currentComposer, 0) } }
        if (model.service != null) item { body(VodActionItems(onTrakt, 1)).invoke(this, currentComposer, 0) }
        item { body(VodActionItems(onClose, 3)).invoke(this, currentComposer, 0) }
        tvVodAddMore(model, onClose)
    }
}

/**
 * The answer to an add: while it is read, a spinner; a catalog or add-on to confirm (its name, what
 * its form still needs, and the add button); an add-on repository with its add-ons; a failure.
 */
@Composable
fun TvVodDialog(model: CatalogViewModel, dialog: app.browse.PageState) {
    LazyColumn(focusOnOpen(dialog.javaClass).fillMaxSize().testTag("tv-vod-dialog"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (dialog) {
            is app.browse.Confirm -> {
                item { TvText(dialog.catalog.name, TvTextKind.HEADER, Modifier.testTag("tv-vod-confirm-name")) }
                if (dialog.missing.isNotEmpty()) {
                    item { TvText(stringResource(R.string.addon_missing) + " " + dialog.missing.joinToString(), TvTextKind.ERROR, Modifier) }
                }
                // The add-on's settings (AddonSettingRow), the form the add or update saves.
                for (setting in (dialog.catalog.addon?.settings as List<addons2.AddonSetting>?).orEmpty()) item { TvScreens.AddonSettingRow(model, setting, currentComposer, 0) }
                // The add (or update) button, VodAddDialog: it takes focus and confirms through the view model.
                item { body(VodAddDialog(dialog as app.browse.PageState, dialog.catalog.addon, model)).invoke(this, currentComposer, 0) }
            }
            // An add-on repository: the recovered rows (TvVodRepoRows), which end with their own Back.
            is app.browse.Repo -> tvVodRepoItems(model, dialog)
            is app.browse.Failed -> item { body(ErrorMessageContent(dialog.reason, 0)).invoke(this, currentComposer, 0) }
            else -> item { TvLoading(Modifier) }
        }
        if (dialog !is app.browse.Repo) {
            item { TvButton(stringResource(R.string.vod_cancel), TvScreenIcons.Close, Modifier.testTag("tv-vod-dialog-cancel"), false, true) { model.goBack() } }
        }
    }
}

/** The key a title's cell is known by (TvTitleRow builds the same one). */
fun tvTitleKey(title: VodTitle): String = "t|" + (if (title.series) "s|" else "m|") + title.id

/**
 * The catalog grid: a header (catalog name and the movies/series choice), then one TvTitleRow cell a
 * title, paging at its end. Coming back from a title, PollingLoop scrolls to it and gives it focus.
 */
@Composable
fun TvVodGrid(model: CatalogViewModel, onAdd: () -> Unit) {
    val items = model.getItems()
    val columns = 5
    val requester = remember { FocusRequester() }
    val gridState = rememberLazyGridState()
    val pending = model.pendingTitle
    val index = items.indexOfFirst { tvTitleKey(it) == pending }.coerceAtLeast(0)
    val catalog = model.currentCatalog()
    // The titles begun in this catalogue (its continue row), read again as the progress changes.
    val progress by (model.catalogs.progressStore.entries as kotlinx.coroutines.flow.StateFlow<*>).collectAsState()
    val recent = remember(progress, catalog) { model.recentProgress() }
    // A catalogue's grid is the recovered one (ChannelGridContent): its header (VodScreenContent 1: name, the add and
    // add-a-server actions, the new-version and failure captions, categories, search, then the downloaded, Trakt and
    // continue rows), one TvTitleRow a title, the empty notice. Its database state (download button, progress) stands above.
    Column(Modifier.fillMaxSize()) {
        if (catalog != null) TvVodCatalogState(model, catalog)
        LazyVerticalGrid(GridCells.Fixed(columns), Modifier.fillMaxSize().testTag("tv-vod-grid"), gridState,
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = if (catalog != null) {
                ChannelGridContent(model, catalog, nb.a_2 { onAdd() }, nb.a_2 { model.startServer() }, recent, pending,
                    requester, index) as LazyGridScope.() -> Unit
            } else {
                {
                    item(key = "header", span = { GridItemSpan(maxLineSpan) }) { TvVodHeader(model, onAdd) }
                    item(key = "empty", span = { GridItemSpan(maxLineSpan) }) { emptyGridItem(this) }
                }
            })
    }
    // The next page is read once the last title (the header is item 0) comes into view.
    LaunchedEffect(gridState, items.size) {
        if (items.isNotEmpty()) {
            snapshotFlow { gridState.layoutInfo.visibleItemsInfo.any { it.index == items.size } }.first { it }
            model.loadMoreItems()
        }
    }
    LaunchedEffect(pending, items.size) { PollingLoop(pending, index, gridState, model, requester)() }
}

/** The header while there is no catalogue yet: the section's name and the add and add-a-server actions. */
@Composable
private fun TvVodHeader(model: CatalogViewModel, onAdd: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(bottom = 8.dp)) {
        TvText(stringResource(R.string.vod_title), TvTextKind.HEADER, Modifier)
        TvScreens.BillingInfoCard(model, onAdd, { model.startServer() }, currentComposer, 0)
    }
}

/**
 * A catalog without its database yet (or with a newer one) offers to read it (VodActionContent); while it is read, its
 * progress stands in place of the last failure and the button (DownloadProgressItem), as on the catalogue's page.
 */
@Composable
private fun TvVodCatalogState(model: CatalogViewModel, catalog: app.vod.VodCatalog) {
    val progress = model.getProgress()
    if (progress != null || !model.catalogs.isEmptyCatalog(catalog) || model.hasNewVersion()) {
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 160.dp).padding(bottom = 8.dp).testTag("tv-vod-catalog-state"),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (progress != null) {
                item { body(DownloadProgressItem(progress, 0)).invoke(this, currentComposer, 0) }
                item { body(DownloadProgressItem(progress, 1)).invoke(this, currentComposer, 0) }
            } else {
                model.getRetryReason()?.let { item { body(ErrorMessageContent(it, 0)).invoke(this, currentComposer, 0) } }
                // Without its database yet (isEmptyCatalog is true once it has one) the button takes the focus as the first commit's page
                // did (kind 1, its KeyedContent; MultiLambda 14); without it the focus fell to the rail after an add.
                item { body(VodActionContent(catalog.server != null, model, if (model.catalogs.isEmptyCatalog(catalog)) 0 else 1)).invoke(Modifier, currentComposer, 0) }
            }
        }
    }
}

/**
 * A title's page: the poster card, title and plot (VodDetailContent 0, 1 and 2); a film has play
 * and resume (and save once its links are read); a series has its seasons and their episodes, each
 * played or saved through SeekRangeAction.
 */
@Composable
fun TvVodDetail(model: CatalogViewModel, title: VodTitle) {
    // The title's detail once read (a film's links, where the catalog gives them as a list).
    val detail = model.detailSelection.value
    val links = if (detail is List<*>) detail else if (detail == null) null else listOf(detail)
    val shown = detail as? VodTitle ?: title
    val seasons = model.getSeasons()
    val episodes = model.episodesState.value
    val first = remember(title) { FocusRequester() }
    val trakt = app.ui7.connectedTrakt(model)
    Row(focusOnOpen(title.id to seasons.isEmpty()).fillMaxSize().testTag("tv-vod-detail-${title.id}"), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        Box(Modifier.width(240.dp)) { detailPart(shown, 0).invoke(this, currentComposer, 0) }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { detailPart(shown, 1).invoke(this, currentComposer, 0) }
            item { detailPart(shown, 2).invoke(this, currentComposer, 0) }
            if (!title.series) {
                when {
                    links == null -> item { linksLoadingItem(this) }
                    links.isEmpty() -> item { noLinksItem(this) }
                    else -> item {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            TvButton(stringResource(R.string.vod_play), TvScreenIcons.PlayArrow, Modifier.focusRequester(first).testTag("tv-vod-play"),
                                false, true) { model.playTitle(title, false) }
                            // Resume, as on the phone (VodPlayButtonLambda), only for a film begun here, with where it was left.
                            model.recentProgress().firstOrNull { !it.meta.series && it.meta.id == title.id }?.let { at ->
                                TvButton(stringResource(R.string.vod_resume, app.ui6.PlayerUiUtils.formatDuration(at.pos * 1000)), null,
                                    Modifier.testTag("tv-vod-resume"), false, true) { model.playTitle(title, true) } }
                            VodSaveButtonUi(model, model.toPlaybackRequest(title) ?: return@Row, true) { model.downloadTitle(title, null, null) }
                        }
                        TvRequestFocus(first, title.id, true)
                    }
                }
                // Trakt's mark/unmark for the film, while Trakt is connected (SurfaceContentLambda's last kind).
                val ref = model.toPlaybackRequest(title)
                if (trakt != null && ref != null) item { body(SurfaceContentLambda(trakt.first.isWatched(trakt.second, ref), trakt.first, ref, 3)).invoke(this, currentComposer, 0) }
            } else {
                item { TvSeasons(model, seasons) }
                when {
                    episodes == null -> item { TvLoading(Modifier) }
                    episodes.isEmpty() -> item { noEpisodesItem(this) }
                    else -> items(episodes, key = { it.id }) { item -> TvEpisodeRow(model, title, item) }
                }
            }
        }
    }
}

private fun detailPart(title: VodTitle, kind: Int) = VodDetailContent(title, kind) as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** The season choice of a series; the first season is chosen when none is. */
@Composable
private fun TvSeasons(model: CatalogViewModel, seasons: List<Any>) {
    val numbers = seasons.mapNotNull { (it as? Number)?.toInt() ?: it.toString().toIntOrNull() }
    val chosen = model.selectedSeason.value
    LaunchedEffect(numbers) { if (chosen == null && numbers.isNotEmpty()) model.selectSeason(numbers.first()) }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(numbers) { season ->
            TvButton(stringResource(R.string.vod_season, season), null, Modifier.testTag("tv-vod-season-$season"), season == chosen, true) {
                model.selectSeason(season)
            }
        }
    }
}

/** One episode: a click plays it (SeekRangeAction 1), the save button queues it for offline (SeekRangeAction 0). */
@Composable
private fun TvEpisodeRow(model: CatalogViewModel, title: VodTitle, item: Channel) {
    val ref = model.itemCache.refFor(item) ?: return
    val episode = VodEpisode(ref.season ?: 0, ref.episode ?: 0, ref, null)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.weight(1f)) {
            TvRow(item.name, null, TvScreenIcons.PlayArrow, null, false, Modifier.testTag("tv-vod-episode-${episode.episode}"),
                SeekRangeAction(model, title, episode, 1) as () -> Unit)
        }
        // Trakt's mark/unmark for the episode, while Trakt is connected (as the first commit's episode row, ToggleStateAction).
        app.ui7.connectedTrakt(model)?.let { (trakt, watched) -> val seen = trakt.isWatched(watched, ref)
            TvScreens.OfflineVodButton(za.x_2.t(), stringResource(if (seen) R.string.vod_trakt_unmark else R.string.vod_trakt_mark),
                ToggleStateAction(trakt, episode, seen), seen, "tv-vod-trakt-episode:${episode.season}x${episode.episode}", currentComposer, 0, 0) }
        VodSaveButtonUi(model, ref, true, SeekRangeAction(model, title, episode, 0) as () -> Unit)
    }
}


@file:JvmName("TvVodCatalogs")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.key
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.CachedCatalog
import app.browse.CatalogViewModel
import app.browse.Confirm
import app.browse.ItemEntry
import app.browse.Mask
import app.browse.UrlSource
import app.ui6.ActionTask
import app.ui7.VodItemContent
import app.vod.VodCatalog
import tv.ixdelio.app.R

/*
 * The TV add page's catalogue items (the creators of the recovered VodItemContent 7 "From the phone" and 6 "Add-on
 * settings", ActionTask 11 and TvScreens.CatalogActions are lost): the phone QR page, the list of the catalogues with
 * Open and Remove, and the upgrade prompt (the Cine page) that a download or a second media server without full
 * access raises.
 */

private fun item3(content: Any) = content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** After the add page's own items: from the phone, the chosen add-on's settings, then the catalogues. */
fun LazyListScope.tvVodAddMore(model: CatalogViewModel, onClose: () -> Unit) {
    // The phone button without KeyedContent's focus request (VodItemContent 7): the address keeps the focus as the page opens.
    item { item3(VodItemContent(model, 1)).invoke(Modifier, currentComposer, 0) }
    val addon = model.currentCatalog()?.addon
    if (addon != null && !(addon.settings as List<*>?).isNullOrEmpty()) {
        item { Box(Modifier.testTag("tv-vod-addon-settings")) { item3(VodItemContent(model, 6)).invoke(this@item, currentComposer, 0) } }
    }
    item { TvVodCatalogList(model, onClose) }
}

/** One row a catalogue: its name (the chosen one marked), Open (ActionTask 11) and Remove with its confirm. */
@Composable
fun TvVodCatalogList(model: CatalogViewModel, onClose: () -> Unit) {
    val catalogs by model.catalogs.catalogs.collectAsState()
    val selected by model.catalogs.selectedId.collectAsState()
    // A removed catalogue's row took the focus with it: once it is gone the next row (or the last) takes it, as the
    // add page's address does when none is left (TvVodAdd).
    var removed by remember { mutableStateOf<Pair<Int, String>?>(null) }
    val next = remember { FocusRequester() }
    TvRequestFocus(next, removed, removed != null && catalogs.none { (it as VodCatalog).id == removed!!.second } && catalogs.isNotEmpty())
    if (catalogs.isEmpty()) return
    Column(Modifier.fillMaxWidth().testTag("tv-vod-catalogs"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TvText(stringResource(R.string.vod_catalogs), TvTextKind.TITLE, Modifier)
        for ((i, catalog) in catalogs.map { it as VodCatalog }.withIndex()) {
            val neighbour = if (i == minOf(removed?.first ?: -1, catalogs.size - 1)) Modifier.focusRequester(next) else Modifier
            Row(Modifier.fillMaxWidth().testTag("tv-vod-catalog-" + catalog.id).then(neighbour), verticalAlignment = Alignment.CenterVertically) {
                TvText(catalog.name + if (catalog.id == selected) " \u2713" else "", TvTextKind.BODY, Modifier.width(320.dp))
                TvScreens.CatalogActions(model, { ActionTask(11, model, catalog).invoke(); onClose() },
                    { removed = Pair(i, catalog.id); model.removeCatalog(catalog.id) }, currentComposer, 0)
            }
        }
    }
}

/** The phone QR page (CatalogViewModel.getPendingAction): the code, or its loading, expired and failed states; New code and Cancel. */
@Composable
fun TvVodQr(model: CatalogViewModel) {
    val state = model.getPendingAction() ?: return
    val focus = remember { FocusRequester() }
    LaunchedEffect(state) { runCatching { focus.requestFocus() } }
    Column(Modifier.fillMaxWidth().testTag("tv-vod-qr"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.vod_add_title), TvTextKind.HEADER, Modifier)
        when (state) {
            is Mask -> {
                TvText(stringResource(R.string.iptv_qr_step1), TvTextKind.BODY, Modifier)
                IptvScreenKt.showQrCode(state.grid, Modifier.size(220.dp).testTag("tv-vod-qr-code"), b1.u.of(currentComposer), 0)
            }
            CachedCatalog.Default -> TvText(stringResource(R.string.iptv_qr_expired), TvTextKind.BODY, Modifier)
            ItemEntry.Default -> TvText(stringResource(R.string.iptv_qr_error), TvTextKind.ERROR, Modifier)
            UrlSource.Add -> TvText(stringResource(R.string.vod_qr_unavailable), TvTextKind.BODY, Modifier)
            else -> TvLoading(Modifier)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // New code (VodItemContent 12) once the code expired or failed; Cancel (14) always.
            // Each in its own group: their remembered actions must not trade slots as New code comes and goes.
            if (state == CachedCatalog.Default || state == ItemEntry.Default) {
                key(12) { item3(VodItemContent(model, 12)).invoke(Modifier.testTag("tv-vod-qr-again"), currentComposer, 0) }
            }
            key(14) { item3(VodItemContent(model, 14)).invoke(Modifier.focusRequester(focus), currentComposer, 0) }
        }
    }
}

/**
 * The upgrade prompt: the Cine page for the catalogue the add dialog offers (a second media server), or Cine in general
 * with the download's caption; its Free and Add buttons close it.
 */
@Composable
fun TvVodUpgrade(controller: ChannelViewModel, model: CatalogViewModel, onAdd: () -> Unit) {
    val offered = (model.getDialogState() as? Confirm)?.catalog
    Column(Modifier.fillMaxWidth().testTag("tv-vod-upgrade")) {
        if (offered == null) TvText(stringResource(R.string.vod_download_cine), TvTextKind.TITLE, Modifier.padding(horizontal = 24.dp))
        TvScreens.CinePaywall(controller, offered?.name, false, { model.setUpgradePromptVisible(false); app.ui7.ViewModelActions(model, if (offered != null) 13 else 14).invoke() },
            { model.setUpgradePromptVisible(false); model.setDialogState(null); onAdd() }, currentComposer, 0, 0)
    }
}

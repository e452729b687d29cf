@file:JvmName("PhoneVodGate")

package app.ui7

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.browse.AccessState
import app.browse.CatalogViewModel
import app.browse.Confirm
import app.vod.VodCatalog
import tv.ixdelio.app.R

/*
 * The phone VOD place's Cine gate (the creators of CinePaywall and of the remove confirm VodDialogLambda 0 are lost):
 * a catalogue the premium rules keep closed shows the Cine card in place of its titles, the upgrade prompt that a
 * download or a second media server without full access raises, and the chosen catalogue's Remove with its confirm.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> fn(f: Any): T = f as T

/** The Cine card for [catalog] when accessFor keeps it closed (true: it stands in place of the titles). */
@Composable
fun phoneCineGate(model: CatalogViewModel, catalog: VodCatalog?): Boolean {
    val access = model.accessFor(catalog)
    if (access == AccessState.OPEN) return false
    val premium = LinkOpener(LocalUriHandler.current, 0)
    CinePaywall(Modifier.testTag("vod-cine"),
        stringResource(if (access == AccessState.AWAY) R.string.cine_locked_away else R.string.cine_locked_second), true) { premium.invoke() }
    CineFreeButton(model, 13)
    return true
}

/** The upgrade prompt (CatalogViewModel.isUpgradePromptVisible): the Cine card for a second media server, or for downloads. */
@Composable
fun PhoneUpgradePrompt(model: CatalogViewModel) {
    if (!model.isUpgradePromptVisible()) return
    val premium = LinkOpener(LocalUriHandler.current, 0)
    val server = (model.getDialogState() as? Confirm)?.catalog?.server
    AlertDialog({ model.setUpgradePromptVisible(false) }, confirmButton = { CineFreeButton(model, if (server != null) 13 else 14) { model.setUpgradePromptVisible(false) } },
        dismissButton = { TextButton({ model.setUpgradePromptVisible(false) }) { Text(stringResource(R.string.vod_cancel)) } },
        text = {
            CinePaywall(Modifier.testTag("vod-upgrade"),
                stringResource(if (server != null) R.string.cine_locked_second else R.string.vod_download_cine), true) { premium.invoke() }
        })
}

/** Remove for the chosen catalogue: a confirm (VodDialogLambda 0) before it goes. */
@Composable
fun PhoneRemoveCatalog(model: CatalogViewModel, catalog: VodCatalog) {
    var confirming by remember { mutableStateOf(false) }
    IconButton({ confirming = true }, Modifier.testTag("vod-remove")) { Icon(app.settings.TvScreenIcons.Delete, stringResource(R.string.vod_remove)) }
    if (!confirming) return
    AlertDialog({ confirming = false },
        confirmButton = { TextButton({ confirming = false; model.removeCatalog(catalog.id) }, Modifier.testTag("vod-remove-yes"), content = removeConfirmContent) },
        dismissButton = { TextButton({ confirming = false }) { Text(stringResource(R.string.vod_cancel)) } },
        text = fn(VodDialogLambda(catalog, 0)))
}

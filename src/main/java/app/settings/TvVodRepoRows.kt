@file:JvmName("TvVodRepoRows")
@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import app.browse.CatalogViewModel
import app.browse.Repo
import app.ui7.AddonContentLambda
import app.ui7.VodItemContent

/**
 * An add-on repository's page in the TV VOD add dialog, from the recovered rows: its name and description
 * (AddonContentLambda 1, 2); for a repository that is not the app's own, its publisher's contact (AddonContentLambda 3)
 * and the card with its add or remove button (RepoActionContent 1, which saves
 * or removes it through CatalogViewModel.saveServer/removeServer); then one RepoItemRenderer row an add-on, which
 * says "Installed" for an add-on whose catalogue is already added and otherwise offers its install (the add-on's
 * own dialog, CatalogViewModel.connectToFound). In the app's own repository the first add-on takes the focus. Last,
 * Back (VodItemContent 11).
 */
fun LazyListScope.tvVodRepoItems(model: CatalogViewModel, dialog: Repo) {
    val repo = dialog.repo
    part(AddonContentLambda(repo, 1), 1)
    if (repo.description.isNotEmpty()) part(AddonContentLambda(repo, 2), 2)
    if (!dialog.own) {
        part(AddonContentLambda(repo, 3), 3)
        part(RepoActionContent(dialog, model, 1), 1)
    }
    if (repo.addons.isEmpty()) part(TvScreens.emptyItem, 0)
    items(repo.addons.size) { index ->
        val catalogs by model.catalogs.catalogs.collectAsState()
        (RepoItemRenderer(repo, catalogs.map { it.id }.toSet(), dialog, model) as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>)
            .invoke(this, index, currentComposer, 0)
    }
    // Back (VodItemContent 11): the dialog closes.
    part(VodItemContent(model, 11), 11)
}

/** One recovered item body, in its own group keyed by the body's class and kind (all bodies share this one lambda). */
private fun LazyListScope.part(body: Any, kind: Int) = item {
    key(body.javaClass, kind) { (body as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0) }
}

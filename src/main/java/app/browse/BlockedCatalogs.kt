package app.browse

import app.browse.VodNotice as ChannelListItems
import tv.ixdelio.app.R

/**
 * The catalog screen's start (CatalogViewModel's init): the saved catalogues and add-on
 * repositories are read, then those whose addresses the hub's blocked list names are removed, each
 * removal told by a notice.
 */
internal suspend fun CatalogViewModel.removeBlockedSources() {
    catalogs.refreshAll()
    loadCatalog()
    val names = catalogs.listCatalogs()
    if (names.isNotEmpty()) {
        names.forEach { name ->
            val ids = listOf(name)
            // Each name is emitted as its own state, and the pre-incremented version makes every
            // emission distinct even when the lists are equal.
            channelListState.value = ChannelListItems(R.string.vod_removed_blocked, ++channelListVersion, ids)
        }
        loadCatalog()
    }
}

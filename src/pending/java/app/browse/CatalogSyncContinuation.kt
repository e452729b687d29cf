package app.browse

import app.iptv.IptvException
import app.iptv.Utils
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tv.ixdelio.app.R

private suspend fun CatalogViewModel.removeBlockedSources() {
    store.refreshAll()
    retryLoad()
    val names = store.listCatalogs()
    if (names.isNotEmpty()) {
        names.forEach { name ->
            val ids = listOf(name)
            // Each name is emitted as its own state, and the pre-incremented version makes every
            // emission distinct even when the lists are equal.
            channelListState.value = ChannelListItems(R.string.vod_removed_blocked, ++channelListVersion, ids)
        }
        retryLoad()
    }
}

private suspend fun CatalogViewModel.collectItemCache() {
    itemCache.items.collect { cached ->
        itemsState.value = cached
    }
}

private suspend fun CatalogViewModel.refreshCatalogIfAvailable() {
    try {
        if (!store.checkCatalogAvailable()) {
            setPendingAction(UrlSource.Add)
            return
        }

        // Yields "catalogo" with the leading slash removed.
        val path = "/catalogo".removePrefix("/")
        val handle = transferBox.createTransfer(path)
        val code = Utils.encodeMatrix(2, handle.url)
        setPendingAction(Mask(handle, code))

        // Waits up to 2000 ms; null means nothing arrived in time.
        val value = transferBox.pollTransfer(handle, 2_000L)
        if (value == null) {
            setPendingAction(CachedCatalog.Default)
            return
        }

        // Null unless the value is an object whose "catalog" entry is a JSON string.
        val name = ((value as? JsonObject)?.get("catalog") as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content
        setPendingAction(null)
        connectTo(name.orEmpty(), null)
    } catch (e: CancellationException) {
        throw e
    } catch (_: IptvException) {
        setPendingAction(ItemEntry.Default)
    }
}

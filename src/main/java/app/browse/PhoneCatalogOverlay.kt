package app.browse

import app.iptv.IptvException
import app.iptv.Utils
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The phone QR overlay of the catalog screen (CatalogViewModel.refreshOverlay): while the hub has
 * its catalogue page, a transfer code is shown as a QR; the catalogue address the phone sends
 * through it is opened like a typed one.
 */
internal suspend fun CatalogViewModel.refreshCatalogIfAvailable() {
    try {
        if (!catalogs.checkCatalogAvailable()) {
            setPendingAction(UrlSource.Add)
            return
        }

        // Yields "catalogo" with the leading slash removed.
        val path = "/catalogo".removePrefix("/")
        val handle = transfers.createTransfer(path)
        val code = Utils.encodeQrMatrix(2, handle.url)
        setPendingAction(Mask(handle, code))

        // Polls every 2000 ms; null means the code expired with nothing sent.
        val value = transfers.pollTransfer(handle, 2_000L)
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

/** The overlay when the hub has no catalogue page: a catalogue is added by typing its address. */
enum class UrlSource : CacheManager { Add }

/** The overlay once the code expired with nothing sent: a new code can be asked for. */
enum class CachedCatalog : CacheManager { Default }

/** The overlay after the transfer service failed. */
enum class ItemEntry : CacheManager { Default }

package app.browse

import app.iptv.IptvException
import app.iptv.Utils
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import tv.ixdelio.app.R

// removeBlockedSources (blocked catalogues removed at start) is built: app/browse/BlockedCatalogs.kt

private suspend fun CatalogViewModel.collectItemCache() {
    itemCache.items.collect { cached ->
        itemsState.value = cached
    }
}

// refreshCatalogIfAvailable (the phone QR overlay) is built: app/browse/PhoneCatalogOverlay.kt

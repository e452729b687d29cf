package app.fetch

import app.iptv.PlaylistRepository
import app.premium.ValueSyncer
import app.update.SettingsRepository
import app.update.StationCatalog
import java.util.Locale
import kotlinx.serialization.json.JsonElement

/**
 * What the premium sync reads and writes on this device (AppContainer builds it for the sync
 * client, app.premium.PlaylistRepository): the IPTV lists, the settings with the favourites, the
 * station catalog and the synced values.
 */
class AppServices(
    val playlists: PlaylistRepository,
    val settings: SettingsRepository,
    val catalog: StationCatalog,
    val valueSyncer: ValueSyncer,
) {
    /** The favourites category ("tv" or "radio") of a known station, or null when no catalog lists it. */
    suspend fun fetchChannelSet(id: String): String? =
        catalog.allStations().firstOrNull { it.id == id }?.kind?.name?.lowercase(Locale.ROOT)

    /** The synced values as stored now. */
    fun snapshotValues(): Map<String, JsonElement> = valueSyncer.valuesReadOnly.value
}

/*
 * Builds a browsable tree of radio nodes from a remote station catalog and the user's stored
 * favorites and recents. loadChildren routes on the parent id, using prefixes such as "grupo:" and
 * "genero:" so that a node's id carries what is needed to load its children. getItem resolves a
 * single id with the same scheme. toItem and findStation share an in-memory station cache, and
 * every remote call goes through fetchSafely, which turns failures into null.
 */
package app.playback

import app.core.Catalog
import app.core.Channel
import app.core.ChannelGroup
import app.core.ReadyState
import app.update.SettingsRepository
import app.update.StationCatalog
import app.util.isPlayable
import app.util.titlecase
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.withTimeoutOrNull

class RadioRepository(
    private val api: StationCatalog,
    private val userData: SettingsRepository,
) {
    private val countryCode = "ES"
    /**
     * Keyed by bare station id without the "emisora:" prefix. toItem fills it and findStation
     * reads it.
     */
    private val cache = ConcurrentHashMap<String, Channel>()

    /**
     * An unknown parent id yields null, while a known one with nothing available yields an empty
     * list. Under "radio", a group of 5 channels with 3 playable gets the subtitle "3 emisoras",
     * and groups with none playable are dropped.
     */
    suspend fun loadChildren(parentId: String): List<TreeNode>? = when (parentId) {
        "root" -> listOf(
            TreeNode(id = "favoritas", title = "Favoritas"),
            TreeNode(id = "recientes", title = "Recientes"),
            TreeNode(id = "radio", title = "Radio ${Locale.Builder().setRegion(countryCode).build().getDisplayCountry(SPANISH)}"),
            TreeNode(id = "generos", title = "Géneros"),
        )

        "favoritas" -> collectStations(userData.favorites.value)
        "recientes" -> collectStations(userData.recents.value)

        "radio" -> loadRadioStations()?.groups.orEmpty().filterIsInstance<ChannelGroup>()
            .filter { group -> group.channels.filterIsInstance<Channel>().any { it.isPlayable() } }
            .map { group ->
                val count = group.channels.filterIsInstance<Channel>().count { it.isPlayable() }
                TreeNode(
                    id = "grupo:${group.name}",
                    title = group.name,
                    subtitle = "$count emisoras",
                )
            }

        else -> when {
            // Matches the first group whose name equals the id's suffix exactly. A missing catalog
            // or group gives null.
            parentId.startsWith("grupo:") -> {
                val name = parentId.removePrefix("grupo:")
                loadRadioStations()?.groups?.filterIsInstance<ChannelGroup>()
                    ?.find { it.name == name }?.channels?.filterIsInstance<Channel>()?.let(::toItems)
            }

            parentId == "generos" -> {
                @Suppress("TooGenericExceptionCaught")
                val genres = fetchSafely { api.fetchGenres(countryCode) }.orEmpty()
                genres.take(200).map { TreeNode(id = "genero:$it", title = it.titlecase()) }
            }

            parentId.startsWith("genero:") -> toItems(
                fetchSafely { api.fetchStationsByGenre(countryCode, parentId.removePrefix("genero:")) }.orEmpty()
            )

            else -> null
        }
    }

    /**
     * Group and genre ids are rebuilt from the id text alone, without any fetch.
     */
    suspend fun getItem(id: String): TreeNode? = when {
        id == "root" -> TreeNode(id = "root", title = "radiodial.example")
        id.startsWith("emisora:") -> findStation(id)?.let(::toItem)
        else -> loadChildren("root")!!.find { it.id == id }
            ?: if (id.startsWith("grupo:")) TreeNode(id = id, title = id.removePrefix("grupo:")) else if (id.startsWith("genero:")) TreeNode(id = id, title = id.removePrefix("genero:").titlecase()) else null
    }

    /**
     * Tries the cache, then a direct fetch, then a scan of the full catalog. A station that is not
     * playable is returned as null and is not cached.
     */
    suspend fun findStation(mediaId: String): Channel? {
        val id = mediaId.removePrefix("emisora:")
        cache[id]?.let { return it }
        @Suppress("TooGenericExceptionCaught")
        return (
            fetchSafely { api.fetchStation(id) }
                ?: loadRadioStations()?.collectTracks()?.filterIsInstance<Channel>()?.find { it.id == id }
            )?.takeIf { it.isPlayable() }?.also { cache[id] = it }
    }

    /**
     * Caching here lets a later findStation for this node's id succeed without a network call.
     */
    fun toItem(station: Channel): TreeNode {
        cache[station.id] = station
        return TreeNode(
            id = "emisora:${station.id}",
            title = station.name,
            subtitle = station.group.takeUnless { it.isBlank() },
            artwork = station.logo,
            channel = station,
        )
    }

    /**
     * Filtering happens before take, so up to 200 playable stations are kept.
     */
    private fun toItems(stations: List<Channel>) =
        stations.filter { it.isPlayable() }.take(200).map(::toItem)

    /**
     * Keeps the stored order and silently skips ids that no longer resolve.
     */
    private suspend fun collectStations(ids: List<String>) =
        ids.mapNotNull { findStation(it) }.let(::toItems)

    suspend fun searchStations(query: String): List<TreeNode> {
        if (query.isBlank()) return emptyList()
        @Suppress("TooGenericExceptionCaught")
        val results = fetchSafely { api.searchStations(query) }.orEmpty()
        return toItems(results)
    }

    // Gives up after SOURCE_TIMEOUT_MS; anything but a ready state counts as no catalog.
    @Suppress("TooGenericExceptionCaught")
    suspend fun loadRadioStations(): Catalog? =
        fetchSafely {
            // A timeout gives null, and any state other than ReadyState is also treated as no
            // catalog.
            withTimeoutOrNull(SOURCE_TIMEOUT_MS) { api.fetchRadioStations(countryCode) } as? ReadyState
        }?.value as Catalog?

    @Suppress("TooGenericExceptionCaught")
    private suspend fun <T> fetchSafely(block: suspend () -> T?): T? =
        try {
            block()
        } catch (cause: CancellationException) {
            // Rethrown so that cancellation of the caller's coroutine, including a timeout, still
            // stops the work instead of being read as a failed fetch.
            throw cause
        } catch (error: Exception) {
            null
        }

    private companion object {
        const val SOURCE_TIMEOUT_MS = 15000L
        val SPANISH: Locale = Locale.forLanguageTag("es")
    }
}

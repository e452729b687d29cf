package app.update

import app.core.Catalog
import app.core.CatalogSerializer
import app.core.Channel
import app.core.ChannelGroup
import app.core.MediaType
import app.core.Source
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/** The JSON of the station catalog files; fields the app does not know are skipped. */
internal val appJson = Json { ignoreUnknownKeys = true }

/** The serializer of a cached [Catalog] file. */
@Suppress("UNCHECKED_CAST")
internal val catalogSerializer: KSerializer<Catalog> get() = CatalogSerializer.INSTANCE as KSerializer<Catalog>

/**
 * A hub channel list as the app's catalog of [kind] for [region], fetched at [now]: the hub groups
 * become channel groups in order, each channel keeps its group's name and its tags (genres), and channels are
 * numbered from 1 across the whole list.
 */
fun HubList.toCatalog(kind: MediaType, region: String, now: Long): Catalog {
    var number = 0
    val channelGroups = groups.map { g ->
        val group = g as HubGroup
        ChannelGroup(group.name, group.channels.map { c ->
            val hub = c as HubChannel
            Channel(hub.id, hub.name, kind, region, group.name, hub.sources, hub.logo, hub.epg, hub.geo, ++number, hub.tags, webPage(hub))
        })
    }
    return Catalog(kind, region, channelGroups, now)
}

/**
 * The official page of a web-only hub channel, its `unplayable` (ChannelLinks.directUrl): a channel none of whose
 * sources has a kind the player plays (MediaResolver.SUPPORTED_TYPES) carries the page as the https url of a source
 * (kind "web"); every other channel plays in the app.
 */
private fun webPage(hub: HubChannel): String? {
    val sources = hub.sources.filterIsInstance<Source>()
    if (sources.any { it.kind in MediaResolver.SUPPORTED_TYPES }) return null
    return sources.firstNotNullOfOrNull { s -> s.url?.takeIf { s.kind == "web" && it.startsWith("https://", true) } }
}

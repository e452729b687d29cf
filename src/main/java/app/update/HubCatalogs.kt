package app.update

import app.core.Catalog
import app.core.CatalogSerializer
import app.core.Channel
import app.core.ChannelGroup
import app.core.MediaType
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
            Channel(hub.id, hub.name, kind, region, group.name, hub.sources, hub.logo, hub.epg, hub.geo, ++number, hub.tags, null)
        })
    }
    return Catalog(kind, region, channelGroups, now)
}

/*
 * Builds a channel catalog for one guide id and returns it with a cleaned alias map. The
 * immediates are loaded in parallel with the hub's radio channels. The "Selección" group from the
 * immediates becomes "Sin anuncios"; when that group is missing or empty, the same-named group
 * from the cached catalog is reused. Hub groups follow after it.
 */
package app.update

import app.core.Catalog
import app.core.MediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class CategoriesLoader(
    private val repository: CacheManager,
    private val epgId: String,
    private val channelInfo: MediaType,
    private val time: Long,
    private val cached: Catalog?
) {

    suspend fun load(scope: CoroutineScope): Pair<Catalog, Map<String, String>> {
        val immediateD = scope.async { repository.loadImmediates() }
        val hubD = repository.hub.fetchRadioChannels(epgId)
        val immediates = immediateD.await()

        val immediateChs = immediates?.groups?.find { it.name == "Selección" }?.channels
        val grps = mutableListOf<Pair<String, Collection<HubChannel>>>()
        if (!immediateChs.isNullOrEmpty()) {
            grps.add("Sin anuncios" to immediateChs)
        } else {
            // Cached catalog channels are copied back into HubChannel form so they can share one
            // list type with the hub groups.
            cached?.groups?.find { it.name == "Sin anuncios" }?.also { grp ->
                grps.add("Sin anuncios" to grp.channels.map { HubChannel(it.id, it.name, it.logo, it.geo, it.sources, it.epg) })
            }
        }

        hubD.groups.forEach { grps.add(it.name to it.channels) }
        
        val catalog = Catalog.build(channelInfo, epgId, grps, time)
        // Keeps only aliases whose source and target are non-blank and different, and whose target
        // has no newline.
        val aliases = hubD.aliases.filter { (from, to) ->
            from.isNotBlank() && to.isNotBlank() && from != to && !to.contains('\n')
        }
        return catalog to aliases
    }
}

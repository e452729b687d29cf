package app.playlist

import app.core.Channel
import app.core.MediaType
import app.core.Source
import app.vod.VodCatalog
import app.vod.VodLink
import app.vod.VodRef

/** Playable items for VOD titles (CatalogViewModel's films and episodes). */
object PlaylistItems {
    /**
     * One item for a title or episode: id "vod/" + the first 20 characters of the ref's key hash,
     * the catalog's name as group and one source per link. A link's own bellebex flag overrides
     * the catalog's; other links keep hls/dash/mpegts, anything else plays as a plain file.
     */
    @JvmStatic
    fun create(ref: VodRef, name: String, catalog: VodCatalog, links: List<VodLink>): Channel {
        val id = "vod/" + zc.k_2.L(ref.cacheKey()).take(20)
        val sources = links.map { link ->
            val kind = when {
                link.bellebex ?: catalog.bellebex -> "alleno"
                link.kind == "hls" || link.kind == "dash" || link.kind == "mpegts" -> link.kind
                else -> "file"
            }
            Source(kind, link.url, null, link.headers, link.drm, link.subtitles, 0)
        }
        return Channel(id, name, MediaType.TV, "", catalog.name, sources, ref.poster, null, false, 0, listOf("vod"), null)
    }
}

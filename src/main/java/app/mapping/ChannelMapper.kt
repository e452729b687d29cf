package app.mapping

import app.bellebex.Video
import app.core.Channel
import app.core.MediaType
import app.core.Source

/**
 * Turns a Bellebex video into the channel the player plays. The id is "alleno/" and the first 16
 * characters of the link's SHA-256 hex; its one source has the "alleno" kind, so the player
 * unlocks the link through the Bellebex account, and the "vod" tag marks it as on-demand.
 */
object ChannelMapper {

    @JvmStatic
    fun toItem(video: Video, origin: String?): Channel {
        val id = "alleno/" + zc.k_2.L(video.link).take(16)
        val source = Source("alleno", video.link, null, null, null, null, 4 or 8 or 32 or 64)
        return Channel(id, video.name, MediaType.TV, "", origin ?: "", listOf(source), null, null, false, 0, listOf("vod"), null)
    }
}

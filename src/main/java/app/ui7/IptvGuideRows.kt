package app.ui7

import app.core.Channel
import app.core.ChannelGroup
import app.core.Programme
import app.iptv.IptvContent

/** The rows of the IPTV guide (IptvScreens.guideEntry and guideList): which channels of an open list have a guide. */
object IptvGuideRows {
    /** The start of the guide's window for a time in seconds: the half hour before the current one. */
    @JvmStatic
    fun timeWindow(nowSeconds: Long): Long = nowSeconds - Math.floorMod(nowSeconds, 1800L) - 1800L

    /**
     * The live channels, each once (by id) and in list order, whose EPG entry has a programme ending after
     * [windowStart]. An empty EPG gives no rows.
     */
    @JvmStatic
    fun guideRows(content: IptvContent, windowStart: Long): List<Channel> {
        if (content.epg.isEmpty()) return emptyList()
        val seen = HashSet<String>()
        return content.live.asSequence()
            .flatMap { (it as ChannelGroup).channels.asSequence().map { channel -> channel as Channel } }
            .filter { channel ->
                val programmes = channel.epg?.let { content.epg[it] } as List<*>?
                programmes != null && programmes.any { (it as Programme).end > windowStart } && seen.add(channel.id)
            }
            .toList()
    }
}

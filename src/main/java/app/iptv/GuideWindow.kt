package app.iptv

import app.core.Attribution
import app.core.Channel
import app.core.Programme
import app.epg.GuideSource

/** The XMLTV guide of an IPTV list as the TV guide's source: a channel's programmes are those under its EPG id. */
class GuideWindow(private val epg: Map<*, *>) : GuideSource {
    override suspend fun programmes(channel: Channel, onAttribution: (Attribution) -> Unit): List<Programme> {
        val id = channel.epg ?: return emptyList()
        @Suppress("UNCHECKED_CAST")
        return (epg[id] as List<Programme>?).orEmpty()
    }
}

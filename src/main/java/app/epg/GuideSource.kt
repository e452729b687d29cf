package app.epg

import app.core.Attribution
import app.core.Channel
import app.core.Programme
import app.update.EpgCache

/** Where the TV guide reads a channel's programmes from. */
interface GuideSource {
    /** The programmes of [channel]'s guide, oldest first; [onAttribution] gets the guide's source when it names one. */
    suspend fun programmes(channel: Channel, onAttribution: (Attribution) -> Unit): List<Programme>
}

/** The guide from the app's EPG cache: each channel is fetched once and kept for a few minutes. */
class CachedGuideSource(private val cache: EpgCache) : GuideSource {
    override suspend fun programmes(channel: Channel, onAttribution: (Attribution) -> Unit): List<Programme> {
        val epg = channel.epg ?: return emptyList()
        val programmes = cache.loadCategories(epg)
        cache.getSource(epg)?.let(onAttribution)
        return programmes
    }
}

package iptvstate

import app.core.Attribution
import app.core.Programme
import app.schedule.ScheduleSource

/** The IPTV guide's schedules (IptvScreens.guideList): a channel's programmes from the open list's EPG, by EPG id. */
class GuideState(private val epg: Map<*, *>) : ScheduleSource {
    @Suppress("UNCHECKED_CAST")
    override suspend fun schedule(epgId: String): List<Programme> = (epg[epgId] as List<Programme>?) ?: emptyList()

    override fun credit(epgId: String): Attribution? = null
}

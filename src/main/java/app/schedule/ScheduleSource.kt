package app.schedule

import app.core.Attribution
import app.core.Programme
import app.update.EpgCache

/** Where the phone guide gets a channel's programmes and the credit of their source. */
interface ScheduleSource {
    suspend fun schedule(epgId: String): List<Programme>
    fun credit(epgId: String): Attribution?
}

/** The guide's schedules from the hub's EPG, through the app's EpgCache. */
class EpgScheduleSource(private val epgCache: EpgCache) : ScheduleSource {
    override suspend fun schedule(epgId: String): List<Programme> = epgCache.loadCategories(epgId)
    override fun credit(epgId: String): Attribution? = epgCache.getSource(epgId)
}

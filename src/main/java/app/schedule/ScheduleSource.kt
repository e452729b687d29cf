package app.schedule

import app.core.Attribution
import app.core.Programme
import app.update.EpgCache

/** Where the phone guide gets a channel's programmes and the credit of their source. */
interface ScheduleSource {
    suspend fun schedule(epgId: String): List<Programme>
    fun credit(epgId: String): Attribution?
}

/** The guide's schedules from the EPG cache: the day's programmes of a channel and the credit of their source (as the TV guide's). */
class EpgScheduleSource(private val cache: EpgCache) : ScheduleSource {
    override suspend fun schedule(epgId: String): List<Programme> = cache.loadCategories(epgId)

    override fun credit(epgId: String): Attribution? = cache.getSource(epgId)
}

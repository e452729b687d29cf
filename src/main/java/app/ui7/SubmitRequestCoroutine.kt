package app.ui7

import app.core.MediaType
import app.di.PlayerHolder
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the country picked for [source] (TV or radio) as that list's region. Type 0 comes from
 * the phone picker, type 1 from the TV one; both store the same way.
 */
class SubmitRequestCoroutine(
    val type: Int,
    val source: MediaType,
    val holder: PlayerHolder,
    completion: Continuation<*>?,
    val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        holder.settings.updatePreferences {
            it[if (source == MediaType.RADIO) SettingsRepository.RADIO_REGION else SettingsRepository.TV_REGION] = name
        }
    }
}

package app.ui7

import app.di.PlayerHolder
import app.ui6.Skin
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the chosen skin in the settings (type 0 from the phone's skin list, 1 from the TV one). */
class DispatchCoroutine(
    val holder: PlayerHolder,
    val skin: Skin,
    completion: Continuation<*>?,
    val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        holder.settings.updatePreferences { it[SettingsRepository.SKIN] = skin.id }
    }
}

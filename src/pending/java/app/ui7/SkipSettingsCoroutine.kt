/*
 * Acts as a suspend block run in a CoroutineScope that passes a reference to
 * SettingsTransforms.skip, not its result, to updateAndSave on the owner's settings repository.
 */
package app.ui7

import app.di.PlayerHolder
import app.settings.SettingsTransforms
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SkipSettingsCoroutine(val owner: PlayerHolder, completion: Continuation<*>?, val variant:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = owner.settings
        // Both variants apply the same settings transform.
        repository.updateAndSave(SettingsTransforms::skip)
    }
}

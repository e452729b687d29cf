/*
 * Acts as a suspend block run in a CoroutineScope: it builds one SearchResultLambda from the key
 * and the two mutable states, then passes it to the owner's settings repository.
 */
package app.ui7

import app.di.PlayerHolder
import app.update.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DualStateLauncher(
    val owner: PlayerHolder,
    val key: String,
    val first: androidx.compose.runtime.MutableState<Any?>,
    val second: androidx.compose.runtime.MutableState<Any?>,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = owner.settings
        // The variant passes through as 0 or 1 to select how the transform treats the two
        // states.
        val lambda =                 SearchResultLambda(key,
                    first,
                    second,
                    if (variant == 0) 0 else 1)
        // The lambda is only built here and is run by updateAndSave; this block ends only after
        // that call returns.
        repository.updateAndSave(lambda)
    }
}

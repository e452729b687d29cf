/*
 * Deletes the account through SyncManager and puts a string resource id into the given Compose
 * state, telling whether the deletion worked. Both type branches behave the same.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.premium.SyncManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tv.ixdelio.app.R

class DeleteAccountCoroutine(
    private val repository: SyncManager,
    private val state: MutableState<Int?>,
    completion: Continuation<*>?,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val savedResult = state
        if (type == 0) {
            // Suspends until delete returns; false selects the failure message.
            val result = repository.delete()
            savedResult.value = if (result) R.string.account_deleted else R.string.account_delete_failed
        } else {
            val result = repository.delete()
            savedResult.value = if (result) R.string.account_deleted else R.string.account_delete_failed
        }
    }
}

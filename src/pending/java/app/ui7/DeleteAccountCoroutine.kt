package app.ui7

import app.state.MutableState
import kotlinx.coroutines.CoroutineScope
import tv.ixdelio.app.R

private class DeleteAccountCoroutine(
    private val repository: AccountRepository,
    private val state: MutableState<Int?>,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Writes the outcome as a string resource id once delete returns, for either type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val savedResult = state
        if (type == 0) {
            val result = repository.delete()
            savedResult.value = if (result) R.string.account_deleted else R.string.account_delete_failed
        } else {
            val result = repository.delete()
            savedResult.value = if (result) R.string.account_deleted else R.string.account_delete_failed
        }
    }
}

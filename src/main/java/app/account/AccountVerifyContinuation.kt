package app.account

import androidx.compose.runtime.MutableState
import app.premium.CodeResult
import app.premium.SyncManager
import tv.ixdelio.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend lambda app.settings.LaunchOnceAction launches; [kind] 1 (its only one built) redeems the typed code
 * (a recovery code when [flag] is set, else an access code), then clears busy, sets the outcome's message and, on
 * success, runs onDone.
 */
class AccountVerifyContinuation(
    private val flag: Boolean,
    private val sync: SyncManager,
    private val onDone: () -> Unit,
    private val code: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val message: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        1 -> signInResult(sync, code, flag, busy, message, onDone)
        else -> throw IllegalArgumentException("AccountVerifyContinuation: kind $kind waits in AccountVerifyContinuationPendingMembers.kt.txt")
    }

    private suspend fun signInResult(
        sync: SyncManager,
        code: MutableState<String>,
        flag: Boolean,
        busy: MutableState<Boolean>,
        message: MutableState<Int?>,
        onDone: () -> Unit
    ) {
        val result = if (flag) {
            sync.verifyRecoveryCode(code.value)
        } else {
            sync.verifyCode(code.value)
        }
        // Cleared before the message is set, so every returned result ends the busy state.
        busy.value = false
        message.value =
            when (result) {
                CodeResult.OK -> null
                CodeResult.WRONG -> R.string.account_code_wrong
                CodeResult.NO_CODE -> R.string.account_recovery_none
                CodeResult.TOO_MANY -> R.string.account_code_too_many
                CodeResult.ERROR -> R.string.account_error
            }
        if (result == CodeResult.OK) onDone()
    }

}

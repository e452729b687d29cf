package app.ui7

import androidx.compose.runtime.MutableState
import app.premium.CodeResult
import app.premium.SyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.ixdelio.app.R

/**
 * The access-code submit that app.account2.AccountJob variant 2 (pending) runs, calling the
 * SyncManager methods its submitAccessCode / submitRecoveryCode calls stand for: ACCESS redeems an
 * access code, every other mode a recovery code. Busy is cleared, the answers are counted, the message
 * is set from the outcome, and onSuccess runs only for OK.
 */
fun submitAccessCode(scope: CoroutineScope, mode: AuthMode, sync: SyncManager, onSuccess: () -> Any?,
                     code: MutableState<Any?>, busy: MutableState<Any?>, message: MutableState<Any?>, answers: MutableState<Any?>) {
    scope.launch {
        val value = code.value as String
        val outcome = if (mode == AuthMode.ACCESS) sync.verifyCode(value) else sync.verifyRecoveryCode(value)
        busy.value = false
        answers.value = answers.value as Int + 1
        message.value = when (outcome) {
            CodeResult.OK -> null
            CodeResult.WRONG -> R.string.account_code_wrong
            CodeResult.NO_CODE -> R.string.account_recovery_none
            CodeResult.TOO_MANY -> R.string.account_code_too_many
            CodeResult.ERROR -> R.string.account_error
        }
        if (outcome == CodeResult.OK) onSuccess()
    }
}

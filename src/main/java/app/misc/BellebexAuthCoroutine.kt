/*
 * Runs a pin-based sign-in as a suspend function object. It fetches a pin, shows it in the list
 * model's SignIn entry, then polls setup every five seconds until it succeeds, hits an error that
 * cannot be retried, or the pin expires. The caseId passed to the constructor selects what invoke
 * runs; only case 2 is handled here, and any other value throws.
 */
package app.misc

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.browse.FailedRequest
import app.browse.PlexServers
import app.bellebex.BellebexException
import app.torbevo.ListViewModel
import app.torbevo.SignIn
import app.premium.ValueSyncer
import app.vod.SourceErrorReason
import app.vod.SourceException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import app.core.FailedState
import app.core.ReadyState
import tv.ixdelio.app.R

class BellebexAuthCoroutine private constructor(
    @JvmField val caseId: Int,
    @JvmField var result: Any?,
    @JvmField var state: Any?,
    @JvmField val extra: Any?,
    @JvmField var duration: Long
) : suspend (Any?) -> Unit {

    /**
     * Starts with a null result and reorders the arguments into the primary constructor.
     */
    constructor(state: Any?, duration: Long, extra: Any?, caseId: Int) : this(caseId, null, state, extra, duration)

    /**
     * Fixes caseId 2 and stores the model and SignIn as state and extra, which invoke casts back.
     */
    constructor(model: ListViewModel, signIn: SignIn) : this(2, null, model, signIn, 0L)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        when (caseId) {
            2 -> pollPin(state as ListViewModel, extra as SignIn)
            // Cases 0, 1, 3, 4, 5 and the fallback wait in BellebexAuthCoroutinePendingKinds.kt.txt
            else -> throw UnsupportedOperationException("BellebexAuthCoroutine kind $caseId is not built")
        }
    }

    private suspend fun pollPin(model: ListViewModel, signIn: SignIn) {
        // This seq is the key for every updateSignIn call below.
        val id = signIn.seq
        val pin = try {
            model.bellebex.api.fetchPinCode()
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation from being recorded as a failed pin.
            throw e
        } catch (e: Exception) {
            ListViewModel.updateSignIn(model, id) { SignIn.withPin(it as SignIn, FailedState(e)) }
            return
        }
        ListViewModel.updateSignIn(model, id) { SignIn.withPin(it as SignIn, ReadyState(pin, false)) }
        // Deadline is in whole seconds; at clock 1000 with expiresIn 300, polling runs until 1300,
        // about 60 attempts.
        val deadline = System.currentTimeMillis() / 1000 + pin.expiresIn
        while (System.currentTimeMillis() / 1000 < deadline) {
            // The wait comes first, so the first check happens five seconds after the pin is
            // shown.
            delay(5000L)
            val verified = try {
                model.bellebex.setup(pin)
            } catch (e: BellebexException) {
                // Network and rate-limit errors are retried until the pin expires
                if (e.code != "NETWORK" && e.code != "TOO_MANY_REQUESTS") {
                    ListViewModel.updateSignIn(model, id) { SignIn.withPin(it as SignIn, FailedState(e)) }
                    return
                }
                // A retryable error counts as not verified, so the loop keeps polling.
                false
            }
            if (verified) {
                // On success, every SignIn entry is dropped before the notice is posted and
                // loading restarts.
                val kept = model.getItems().filter { it !is SignIn }
                model.setItems(kept)
                val username = model.bellebex.state.value?.username ?: ""
                val notice = model.context.context.getString(R.string.bellebex_signed_in_notice, username)
                ListViewModel.postNotice(model, notice)
                model.startLoading()
                return
            }
        }
        // Reached only when the deadline passes without a successful setup.
        ListViewModel.updateSignIn(model, id) { SignIn.withPin(it as SignIn, FailedState(BellebexException("PIN_EXPIRED", "expired", null))) }
    }
}

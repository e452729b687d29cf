package o0

import app.core.Zapper
import app.settings.ChannelViewModel
import app.settings.TvPlayerScreens
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Effect blocks of the app that R8 merged under o0.f_2 (the class is missing from the tree), by kind. Kind 12: the TV
 * player's channel number entry (first = the Zapper with the typed digits, second = the ChannelViewModel); while digits
 * are pending it waits [NUMBER_ENTRY_WAIT_MS] without a further key (a new digit restarts the effect) and then tunes to
 * the typed number, as the centre key does at once. Parts that use other kinds add them.
 */
class f_2(private val first: Any?, private val second: Any?, unused: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val zapper = first as Zapper
                if (zapper.digits.isEmpty()) return
                delay(NUMBER_ENTRY_WAIT_MS)
                TvPlayerScreens.applyZapResult(second as ChannelViewModel, zapper.resolveDigits())
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    companion object {
        /** How long the number entry waits for a further digit before it tunes. */
        const val NUMBER_ENTRY_WAIT_MS = 2000L
    }
}

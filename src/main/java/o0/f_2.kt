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
 * the typed number, as the centre key does at once. Kind 10: the IPTV QR countdown's clock. Parts that use other kinds add them.
 */
class f_2(private val first: Any?, private val second: Any?, unused: Continuation<*>?, private val kind: Int) :
    app.settings.SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        when (kind) {
            // The IPTV QR countdown's clock (first = the TimeoutConfig, second = its now state): read again each period.
            10 -> {
                val config = first as app.settings.TimeoutConfig
                val now = second as androidx.compose.runtime.MutableLongState
                while (true) {
                    delay(config.timeoutMillis ?: return)
                    now.longValue = (config.callback.c() as Number).toLong()
                }
            }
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

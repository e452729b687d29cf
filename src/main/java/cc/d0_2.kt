package cc

import androidx.compose.runtime.MutableState
import app.core.Channel
import app.settings.ChannelViewModel
import app.settings.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The IPTV live tab's number entry (R8 kept this effect under cc.d0_2): digits typed on the remote wait
 * [WAIT_MS] for another digit, then the channel of that number (its place in the list) plays and the entry clears.
 */
class d0_2(
    private val channels: List<*>,
    private val controller: ChannelViewModel,
    private val input: androidx.compose.runtime.State<*>,
    private val numbers: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val typed = input.value as String
        if (typed.isEmpty()) return
        delay(WAIT_MS)
        val number = typed.toIntOrNull()
        @Suppress("UNCHECKED_CAST")
        (input as MutableState<Any?>).value = ""
        val channel = channels.map { it as Channel }.firstOrNull { numbers[it.id] == number } ?: return
        controller.play(channel, channels)
    }

    companion object {
        const val WAIT_MS = 2000L
    }
}

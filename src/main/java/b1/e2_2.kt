package b1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import app.settings.ChannelRowContent2
import app.settings.ChannelViewModel

/**
 * The IPTV live tab's channel list (R8 kept this app lambda under b1.e2_2): a card per visible channel (drawn by
 * ChannelRowContent2, which plays the channel with the visible ones as the zap list).
 */
class e2_2(
    private val channels: List<*>,
    private val numbers: Map<*, *>,
    private val groupKey: String,
    private val focus: FocusRequester,
    private val controller: ChannelViewModel,
    private val initialId: String?,
    private val skipInitialFocus: MutableState<*>,
    private val nowNext: MutableState<*>,
    private val playing: State<*>,
) : nb.c_2<LazyListScope, Unit> {
    override fun a(p1: LazyListScope) {
        p1.items(channels.size, key = { i -> (channels[i] as app.core.Channel).id }) { index ->
            @Suppress("UNCHECKED_CAST")
            ChannelRowContent2(channels, numbers, groupKey, focus, controller, channels, initialId,
                skipInitialFocus as MutableState<Any?>, nowNext as MutableState<Any?>, playing as State<Any?>)
                .f(this, index, currentComposer, 0)
        }
    }
}

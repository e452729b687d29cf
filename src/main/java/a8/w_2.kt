package a8

import androidx.compose.runtime.MutableState
import app.browse.BrowseRepository
import app.iptv.IptvContent
import app.iptv2.AppHelpers
import app.settings.SuspendBlock
import app.settings.TimeoutConfig
import kotlinx.coroutines.CoroutineScope

/**
 * The IPTV live tab's now/next loader (R8 kept this effect under a8.w_2): at each minute tick the programmes on
 * now and next are read from the list's XMLTV guide at the config's clock, shown, and kept on the view model with
 * the content they belong to.
 */
class w_2(
    private val viewModel: BrowseRepository,
    private val content: IptvContent,
    private val config: TimeoutConfig,
    private val nowNext: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val seconds = (config.clock.c() as Number).toLong() / 1000
        val map = AppHelpers.currentEpgByChannel(seconds, content.epg)
        viewModel.numbering = kotlin.Pair(content, map)
        nowNext.value = map
    }
}

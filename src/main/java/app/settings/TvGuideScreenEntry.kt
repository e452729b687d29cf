@file:JvmName("TvGuideScreenKt")
@file:JvmMultifileClass

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.core.Catalog
import app.core.Channel
import app.core.ReadyState
import app.epg.CachedGuideSource
import tv.ixdelio.app.R

/** The TV guide of the TV shell: the TV catalog's channels that have a guide, from the EPG cache. */
@Composable
fun TvGuideScreen(controller: ChannelViewModel) {
    val epgCache = controller.services.epgCache
    val state by controller.catalog.collectAsState()

    // Only channels with an epg key are shown. The list is rebuilt only when the catalog state
    // changes.
    val channels = remember(state) {
        ((state as? ReadyState)?.value as? Catalog)?.collectTracks().orEmpty()
            .filterIsInstance<Channel>()
            .filter { it.epg != null }
    }
    val source = remember(epgCache) { CachedGuideSource(epgCache) }

    TvGuideContent(
        loadable = state,
        channels = channels,
        source = source,
        onPlay = { channel -> controller.play(channel, channels) },
        onRetry = { controller.retry() },
        emptyMessage = R.string.tv_guide_empty,
    )
}

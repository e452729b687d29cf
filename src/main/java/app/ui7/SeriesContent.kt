package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.browse.BrowseRepository
import app.iptv.IptvContent
import app.iptv.SeriesGroup
import app.iptv.SeriesItem

/** The series of an IPTV list, group by group, one row each with its cover and genre; a click opens the series. */
class SeriesContent(val content: IptvContent, val repository: BrowseRepository, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val series = content.series.flatMap { (it as SeriesGroup).items.map { item -> item as SeriesItem } }
        scope.items(series.size, key = { series[it].id }) { index ->
            val item = series[index]
            IptvScreens.playlistRow(item.name, item.genre ?: "", item.cover, { repository.openSeries(item) },
                Modifier.testTag("iptv-series-" + item.id), currentComposer, 0)
        }
    }
}

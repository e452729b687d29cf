package app.ui7

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.browse.BrowseRepository
import app.iptv.IptvContent
import app.iptv.SeriesItem

/** The series of an IPTV list, one row each with its cover and genre; a click opens the series. */
class SeriesContent(val content: IptvContent, val repository: BrowseRepository, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val series = content.series.map { it as SeriesItem }
        scope.items(series.size, key = { series[it].id }) { index ->
            val item = series[index]
            IptvScreens.playlistRow(item.name, item.genre ?: "", item.cover, { repository.openSeries(item) }, Modifier,
                currentComposer, 0)
        }
    }
}

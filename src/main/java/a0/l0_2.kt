/*
 * A single-argument callback whose kind picks one of two jobs, each casting the four captured
 * values to the types it needs. Kind 11 takes a clicked poster, finds the matching movie in the
 * content's VOD groups, marks the poster focused and plays the movie as a channel. Kind 12 takes a
 * lazy list scope and adds one chip per season.
 */
package a0

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.browse.BrowseRepository
import app.iptv.IptvContent
import app.iptv.IptvList
import app.iptv.Season
import app.iptv.VodGroup
import app.iptv.VodItem
import app.iptv2.AppHelpers
import app.settings.ChannelViewModel
import app.settings.Poster
import app.ui7.SeasonTitleContent2
import tv.ixdelio.app.R

/**
 * Two IPTV lambdas R8 kept under a0.l0_2. Kind 11 (content, view model, controller, playlist): a movie poster of
 * the Movies tab plays that movie. Kind 12 (seasons, season, view model, focusFirst): the season chips of a series.
 */
class l0_2(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) :
    nb.c_2<Any?, Unit> {
    /**
     * Any kind other than 11 or 12 throws, so the captured values must be given in the order the
     * chosen kind reads them.
     */
    override fun a(p1: Any?) {
        when (kind) {
            11 -> {
                val content = a as IptvContent
                val poster = p1 as Poster
                for (g in content.vod) {
                    val group = g as VodGroup
                    // Groups are searched in order and the first match wins; with no match
                    // anywhere nothing is focused or played. E.g. poster key "movie/42" matches
                    // the item whose id is 42.
                    val movie = group.items.map { it as VodItem }.firstOrNull { "movie/" + it.id == poster.key } ?: continue
                    (b as BrowseRepository).focusedItem.value = poster.id
                    val channel = AppHelpers.movieToChannel((d as IptvList).id, movie, group.name)
                    (c as ChannelViewModel).play(channel, listOf(channel))
                    return
                }
            }
            12 -> {
                val seasons = a as List<*>
                val current = b as Season
                val viewModel = c as BrowseRepository
                @Suppress("UNCHECKED_CAST")
                val focusFirst = d as MutableState<Any?>
                (p1 as LazyListScope).items(seasons.size) { i ->
                    val season = seasons[i] as Season
                    // The tab's title: the season's number, or "Specials" (SeasonTitleContent2, TV kind).
                    t7.f_2.a(season.number == current.number, {
                        // The chip shows as selected when its season number equals the current
                        // one; clicking stores the number and raises focusFirst.
                        viewModel.selectedSeason.value = season.number
                        focusFirst.value = true
                    }, Modifier.testTag("iptv-season-" + season.number), app.settings.erased<@androidx.compose.runtime.Composable () -> Unit>(SeasonTitleContent2(season, 1)))
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

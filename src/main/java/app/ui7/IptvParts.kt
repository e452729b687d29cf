package app.ui7

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import app.browse.BrowseRepository
import app.browse.CategoryTab
import app.core.Channel
import app.iptv.IptvContent
import app.iptv.IptvList
import app.iptv.Season
import app.iptv.VodGroup
import app.iptv.VodItem
import app.iptv2.AppHelpers
import app.ui6.ActionTask
import tv.ixdelio.app.R

/**
 * The parts of the phone IPTV screens (IptvScreens) that its lambda classes compose: the source-type and category
 * tabs, the remove dialog's buttons and title, a field label, and the rows of the lazy lists (playlists, movies,
 * season tabs, episodes).
 */
object IptvParts {
    /** Keyboard options of a form field; the type is KeyboardType's value (1 text, 5 URI, 7 password). */
    @JvmStatic
    fun keyboardOptions(type: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (type) {
            5 -> KeyboardType.Uri
            7 -> KeyboardType.Password
            else -> KeyboardType.Text
        },
    )

    /** The add form's source choice: one tab per source type, in the enum's order. */
    @JvmStatic
    @Composable
    fun sourceTabs(state: MutableState<SourceType>) {
        for ((type, label) in listOf(SourceType.URL to R.string.iptv_kind_m3u, SourceType.XTREAM to R.string.iptv_kind_xtream,
            SourceType.FILE to R.string.iptv_kind_file)) {
            Tab(state.value == type, { state.value = type }, Modifier.testTag("iptv-mode-" + type.name.lowercase()),
                text = { Text(stringResource(label)) })
        }
    }

    /** The open list's category tabs; choosing one stores it on the repository. */
    @JvmStatic
    @Composable
    fun categoryTabs(available: List<CategoryTab>, selected: CategoryTab, repository: BrowseRepository) {
        for (tab in available) {
            val label = when (tab) {
                CategoryTab.LIVE -> R.string.iptv_tab_live
                CategoryTab.MOVIES -> R.string.iptv_tab_movies
                CategoryTab.SERIES -> R.string.iptv_tab_series
            }
            Tab(tab == selected, { repository.category.value = tab }, Modifier.testTag("iptv-tab-" + tab.name.lowercase()),
                text = { Text(stringResource(label)) })
        }
    }

    @JvmStatic
    @Composable
    fun removeConfirm(repository: BrowseRepository, list: IptvList, pending: MutableState<IptvList?>) {
        TextButton({ repository.remove(list); pending.value = null }, Modifier.testTag("iptv-remove-confirm")) {
            Text(stringResource(R.string.iptv_remove))
        }
    }

    @JvmStatic
    @Composable
    fun removeDismiss(pending: MutableState<IptvList?>) {
        TextButton({ pending.value = null }, Modifier.testTag("iptv-remove-cancel")) { Text(stringResource(R.string.iptv_cancel)) }
    }

    @JvmStatic
    @Composable
    fun removeTitle(list: IptvList) {
        Text(stringResource(R.string.iptv_remove_title, list.name))
    }

    @JvmStatic
    @Composable
    fun label(text: String) {
        Text(text)
    }

    /** The saved playlists, the active one first; a row opens its list, its remove button asks first. */
    @JvmStatic
    fun playlists(scope: LazyListScope, lists: List<IptvList>, repository: BrowseRepository, pending: MutableState<IptvList?>) {
        scope.items(lists.size, key = { lists[it].id }) { index ->
            val list = lists[index]
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                val host = AppHelpers.getSourceHost(list.source)
                val kind = stringResource(AppHelpers.getSourceKindLabel(list.source))
                IptvScreens.playlistRow(list.name, if (host != null) "$kind · $host" else kind, null,
                    { repository.loadList(list, false) }, Modifier.weight(1f).testTag("iptv-list-" + list.id), currentComposer, 0)
                TextButton({ pending.value = list }, Modifier.testTag("iptv-remove-" + list.id)) {
                    Text(stringResource(R.string.iptv_remove))
                }
            }
        }
    }

    /** The movies of the open list, group by group; a row plays the movie. */
    @JvmStatic
    fun movies(scope: LazyListScope, content: IptvContent, list: IptvList, state: PlaybackViewModel) {
        val rows = content.vod.flatMap { group -> (group as VodGroup).items.map { group to it as VodItem } }
        scope.items(rows.size, key = { "${rows[it].first.id}/${rows[it].second.id}" }) { index ->
            val (group, item) = rows[index]
            IptvScreens.playlistRow(item.name, group.name, item.icon, LoadAction(list, item, group, state, 0),
                Modifier.testTag("iptv-movie-" + item.id), currentComposer, 0)
        }
    }

    /** The season tabs of an open series; a tab selects its season. */
    @JvmStatic
    fun seasonTabs(scope: LazyListScope, seasons: List<Season>, season: Season, repository: BrowseRepository) {
        scope.items(seasons.size, key = { seasons[it].number }) { index ->
            val item = seasons[index]
            // Without a TabRow's indicator the chosen season shows by its colour (a Tab's two colours are one by default).
            Tab(item === season, ActionTask(3, repository, item) as () -> Unit, Modifier.testTag("iptv-season-" + item.number),
                text = app.settings.erased<@Composable () -> Unit>(SeasonTitleContent2(item, 0)),
                selectedContentColor = androidx.compose.material3.MaterialTheme.colorScheme.primary,
                unselectedContentColor = androidx.compose.material3.MaterialTheme.colorScheme.onSurface)
        }
    }

    /** The episodes of the chosen season, as playable items; a row plays the episode within the season. */
    @JvmStatic
    fun episodes(scope: LazyListScope, items: List<Channel>, state: PlaybackViewModel) {
        scope.items(items.size, key = { items[it].id }) { index ->
            val item = items[index]
            IptvScreens.playlistRow(item.name, "", item.logo, { state.selectChannel(item, items) },
                Modifier.testTag("iptv-episode-" + item.id), currentComposer, 0)
        }
    }
}

package app.screens

import androidx.tv.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.browse.BrowseRepository
import app.browse.CategoryTab
import app.browse.FormInvalid
import app.browse.SeriesDetail
import app.iptv.IptvContent
import app.iptv.IptvList
import app.iptv.M3uUrl
import app.iptv.SeriesGroup
import app.iptv.SeriesItem
import app.iptv.Utils
import app.iptv.Xtream
import app.settings.Poster
import tv.ixdelio.app.R

/**
 * The TV IPTV screens' actions on their view model (IptvScreenKt), by kind: 9 closes the form, 10 and 11 reload
 * the open list, 12 deletes the search query's last character, 13 clears it, 14 asks for a new QR code,
 * 15 closes the guide, 16 goes from the QR import to the typed form, 19 closes the QR import.
 */
class ViewModelAction(private val viewModel: BrowseRepository, private val kind: Int) : nb.a_2<Unit> {
    override fun c() {
        when (kind) {
            9 -> viewModel.closeDialog()
            10, 11 -> viewModel.reload()
            12 -> viewModel.setQuery(viewModel.query.value.dropLast(1))
            13 -> viewModel.setQuery("")
            14 -> viewModel.openQr()
            15 -> viewModel.guideOpen.value = false
            16 -> viewModel.typeInstead()
            19 -> viewModel.closeQr()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** The form's saveable fields' first values: kind 5 the Xtream switch (off), 6 to 10 the texts (empty). */
class SaveableInit(private val kind: Int) : nb.a_2<MutableState<*>> {
    override fun c(): MutableState<*> = if (kind == 5) mutableStateOf(false) else mutableStateOf("")
}

/** Sets a state: kind 17 the Xtream switch off (M3U), 18 on, 19 clears the playlist awaiting removal. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : nb.a_2<Unit> {
    override fun c() {
        state.value = when (kind) {
            17 -> false
            18 -> true
            19 -> null
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/**
 * Saves the add-playlist form: an M3U list needs an http(s) address, an Xtream account a server, a user and a
 * password; otherwise the form shows it is invalid. The name may be left empty (the repository names the list).
 */
class FormSubmit(
    private val viewModel: BrowseRepository,
    private val isXtream: State<Boolean>,
    private val name: State<String>,
    private val server: State<String>,
    private val user: State<String>,
    private val pass: State<String>,
    private val url: State<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nb.a_2<Unit> {
    override fun c() {
        val source = if (isXtream.value) {
            val host = server.value.trim()
            if (host.isEmpty() || user.value.trim().isEmpty() || pass.value.isEmpty()) null
            else Xtream(Utils.normalizeServerUrl(host), user.value.trim(), pass.value)
        } else {
            val address = url.value.trim()
            if (address.startsWith("http://", true) || address.startsWith("https://", true)) M3uUrl(address) else null
        }
        if (source == null) {
            viewModel.formStatus.value = FormInvalid.INSTANCE
            return
        }
        viewModel.addSource(name.value.trim(), source, null)
    }
}

/** The playlist list's order: the open list first, then by name. */
class PlaylistComparator(private val activeId: State<String?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as IptvList
        val y = b as IptvList
        val active = activeId.value
        if ((x.id == active) != (y.id == active)) return if (x.id == active) -1 else 1
        return x.name.compareTo(y.name, ignoreCase = true)
    }
}

/** Removes the confirmed playlist and closes the dialog. */
class RemovePlaylistAction(
    private val viewModel: BrowseRepository,
    private val list: IptvList,
    private val pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : nb.a_2<Unit> {
    override fun c() {
        pending.value = null
        viewModel.remove(list)
    }
}

/** Loads the open series again after a failure. */
class SeriesRetry(private val viewModel: BrowseRepository, private val state: SeriesDetail, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.a_2<Unit> {
    override fun c() = viewModel.openSeries(state.getItem())
}

/** Opens the series behind a poster of the Series tab (the poster's key is "series/" + the series id). */
class SeriesSelect(private val content: IptvContent, private val viewModel: BrowseRepository, @Suppress("UNUSED_PARAMETER") kind: Int) :
    nb.c_2<Poster, Unit> {
    override fun a(p1: Poster) {
        val item = content.series.asSequence().flatMap { (it as SeriesGroup).items.asSequence() }
            .map { it as SeriesItem }.firstOrNull { p1.key == "series/" + it.id } ?: return
        viewModel.focusedItem.value = p1.id
        viewModel.openSeries(item)
    }
}

/** A content tab's label. */
class TabLabel(private val tab: CategoryTab, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Text(stringResource(when (tab) {
            CategoryTab.LIVE -> R.string.iptv_tab_live
            CategoryTab.MOVIES -> R.string.iptv_tab_movies
            CategoryTab.SERIES -> R.string.iptv_tab_series
        }))
    }

    // Only the force bit is handed on (the body has no parameters): with the caller's "same lambda" bits the body of a
    // tab that took another's place (films after a refresh) skipped and the tab kept the label before.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) = app.settings.erased<Function2<Composer, Int, Unit>>(body)(p1, p2 and 1)
}

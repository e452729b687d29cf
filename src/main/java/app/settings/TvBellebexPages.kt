@file:JvmName("TvBellebexPages")
@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bellebex.Library
import app.bellebex.MagnetEntry
import app.bellebex.Pin
import app.core.FailedState
import app.core.ReadyState
import app.core.Channel
import app.torbevo.BellebexSectionDownloads
import app.torbevo.BellebexSectionHistory
import app.torbevo.BellebexSectionMovies
import app.torbevo.BellebexSectionTorrents
import app.torbevo.BellebexSectionSaved
import app.torbevo.ListViewModel
import app.torbevo.Magnet
import app.torbevo.SignIn
import tv.ixdelio.app.R

/*
 * The Bellebex section of the TV shell (TvScreens.BellebexSettings): the PIN sign-in, then the library as
 * a stack of pages (ListViewModel's items). The lists are the recovered item bodies: BellebexItemList
 * (the magnets, each opening its files or playing its only one; the shows, each opening its episodes)
 * and BellebexVideoItem (the files of a magnet, a show's episodes, the movies, the saved videos and the
 * history, each played within its list).
 */

@Composable
fun TvBellebexScreen(controller: ChannelViewModel) {
    val repository = app.torbevo.BellebexErrorMessages.rememberBellebexService(currentComposer)
    val context = LocalContext.current
    val model = remember(controller) {
        ListViewModel(repository, controller.scope, app.torbevo.ContextHolder(context.applicationContext)) { item, list ->
            controller.playChannel(item as Channel, list as List<Any?>, null)
        }
    }
    val session by model.bellebex.state.collectAsState()
    val library by model.bellebex.result.collectAsState()
    val top = model.getItems().lastOrNull()
    BackHandler(top != null) { model.dismissFirst() }
    Column(Modifier.fillMaxSize().padding(24.dp).testTag("tv-bellebex")) {
        // The last sign-in or library message (signed in, refused, signed out) over the page.
        TvScreens.BellebexNoticeCard(model, Modifier.padding(bottom = 12.dp), currentComposer, 0)
        when {
            top is SignIn -> TvBellebexPin(model, top)
            session == null -> TvBellebexSignedOut(model)
            else -> TvBellebexPage(model, library, top)
        }
    }
}

/**
 * The library page on top of the stack: the sections (none), the magnets, one magnet's files, the
 * movies, the shows, one show's episodes, the saved videos or the history.
 */
@Composable
fun TvBellebexPage(model: ListViewModel, library: Library?, page: Any?) {
    val focus = remember(page) { FlagState() }
    val magnets = library?.magnets.orEmpty() as List<Any?>
    val shows = library?.getHistoryView().orEmpty() as List<Any?>
    when (page) {
        is BellebexSectionDownloads -> TvBellebexItems("bellebex-magnets", magnets, 0, model, focus)
        is BellebexSectionTorrents -> TvBellebexItems("bellebex-shows", shows, 1, model, focus)
        is Magnet -> {
            val magnet = magnets.firstOrNull { (it as MagnetEntry).id == page.id } as MagnetEntry?
            TvBellebexVideos(magnet?.name ?: "", magnet?.videos.orEmpty() as List<Any?>, false, model, focus, "bellebex-magnet")
        }
        is app.torbevo.Show -> {
            val show = shows.firstOrNull { (it as app.bellebex.Show).key == page.key } as app.bellebex.Show?
            TvBellebexVideos(show?.title ?: page.key, show?.episodes.orEmpty() as List<Any?>, true, model, focus, "bellebex-show")
        }
        is BellebexSectionMovies ->
            TvBellebexVideos(stringResource(R.string.bellebex_movies), library?.getSavedView().orEmpty() as List<Any?>, true, model, focus, "bellebex-movies")
        is BellebexSectionSaved ->
            TvBellebexVideos(stringResource(R.string.bellebex_saved), library?.saved.orEmpty() as List<Any?>, true, model, focus, "bellebex-saved")
        is BellebexSectionHistory ->
            TvBellebexVideos(stringResource(R.string.bellebex_history), library?.history.orEmpty() as List<Any?>, true, model, focus, "bellebex-history")
        else -> TvBellebexHome(model, library)
    }
}

/**
 * The magnets (kind 0) or the shows (kind 1): the recovered PageColumnContent fills the column (the title, an
 * "empty" row when there are none, then BellebexItemList rows keyed by the magnet's id or the show's key).
 */
@Composable
private fun TvBellebexItems(tag: String, items: List<Any?>, kind: Int, model: ListViewModel, focus: FlagState) {
    LazyColumn(Modifier.fillMaxSize().testTag(tag), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        PageColumnContent(items, model, focus, kind).invoke(this)
    }
}

/** The library's sections with their sizes; each opens its page. */
@Composable
private fun TvBellebexHome(model: ListViewModel, library: Library?) {
    val movies = library?.getSavedView()?.size ?: 0
    val shows = library?.getHistoryView()?.size ?: 0
    val sections = listOf(
        Triple("movies", stringResource(R.string.bellebex_movies) to pluralStringResource(R.plurals.bellebex_count_videos, movies, movies), BellebexSectionMovies.INSTANCE),
        Triple("shows", stringResource(R.string.bellebex_shows) to pluralStringResource(R.plurals.bellebex_count_shows, shows, shows), BellebexSectionTorrents.INSTANCE),
        Triple("magnets", stringResource(R.string.bellebex_magnets) to (library?.magnets?.size ?: 0).toString(), BellebexSectionDownloads.INSTANCE),
        Triple("saved", stringResource(R.string.bellebex_saved) to (library?.saved?.size ?: 0).toString(), BellebexSectionSaved.INSTANCE),
        Triple("history", stringResource(R.string.bellebex_history) to (library?.history?.size ?: 0).toString(), BellebexSectionHistory.INSTANCE),
    )
    TvBellebexList(stringResource(R.string.bellebex_title), "bellebex-home") {
        if (library == null) {
            item { TvLoading(Modifier) }
        } else {
            items(sections.size) { i ->
                val (key, text, page) = sections[i]
                TvRow(text.first, text.second, TvScreenIcons.Cloud, null, false, Modifier.testTag("bellebex-section-$key")) { model.pushPage(page) }
            }
        }
        // Last, as on the recovered TV home: the update time, Refresh and Sign out (BellebexSectionsItem's TV kind).
        item("buttons") {
            (app.ui7.BellebexSectionsItem(4, library, model) as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
    }
}

/** Videos as BellebexVideoItem rows; [compact] rows show the parsed title over the file name. */
@Composable
private fun TvBellebexVideos(title: String, videos: List<Any?>, compact: Boolean, model: ListViewModel, focus: FlagState, tag: String) {
    TvBellebexList(title, tag) {
        if (videos.isEmpty()) item { bellebexListEmpty(this) }
        items(videos.size) { i ->
            (BellebexVideoItem(videos, compact, TvScreenIcons.PlayArrow, model, videos, focus) as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>)
                .invoke(this, i, currentComposer, 0)
        }
    }
}

@Composable
private fun TvBellebexList(title: String, tag: String, content: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxSize().testTag(tag), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        item { TvText(title, TvTextKind.HEADER, Modifier.padding(bottom = 8.dp)) }
        content()
    }
}

/** Signed out: what Bellebex is and the sign-in button (a PIN is asked for at once). */
@Composable
fun TvBellebexSignedOut(model: ListViewModel) {
    Column(Modifier.fillMaxWidth().testTag("bellebex-signed-out"), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TvText(stringResource(R.string.bellebex_title), TvTextKind.HEADER, Modifier)
        TvText(stringResource(R.string.bellebex_intro), TvTextKind.BODY, Modifier)
        val requester = remember { FocusRequester() }
        TvButton(stringResource(R.string.bellebex_sign_in), TvScreenIcons.Person, Modifier.focusRequester(requester).testTag("bellebex-sign-in"),
            false, true) { model.startSignIn() }
        TvRequestFocus(requester, Unit, true)
    }
}

/** The PIN to enter on the Bellebex site while the app waits for approval; a failure shows why, with a new-code button. */
@Composable
fun TvBellebexPin(model: ListViewModel, signIn: SignIn) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().testTag("bellebex-pin-page"), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TvText(stringResource(R.string.bellebex_sign_in), TvTextKind.HEADER, Modifier)
        when (val state = signIn.pin) {
            is FailedState -> {
                val error = state.error
                val text = if (error is Exception) app.torbevo.BellebexErrorMessages.errorMessage(context, error) else stringResource(R.string.bellebex_error)
                TvText(text, TvTextKind.ERROR, Modifier.testTag("bellebex-pin-error"))
                // The sign-in button that had the focus is gone: the new-code button takes it.
                val again = remember { FocusRequester() }
                TvButton(stringResource(R.string.bellebex_pin_again), TvScreenIcons.Refresh, Modifier.focusRequester(again).testTag("bellebex-pin-again"), false, true) {
                    model.startSignIn()
                }
                TvRequestFocus(again, state, true)
            }
            is ReadyState -> {
                val pin = state.value as Pin
                TvText(pin.url, TvTextKind.BODY, Modifier)
                TvText(pin.pin, TvTextKind.HEADER, Modifier.testTag("bellebex-pin"))
                TvLoading(Modifier)
            }
            else -> TvLoading(Modifier.testTag("bellebex-pin-loading"))
        }
    }
}

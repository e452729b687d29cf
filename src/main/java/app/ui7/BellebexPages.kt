@file:JvmName("BellebexPages")

package app.ui7

import app.dispatch.MultiLambda
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bellebex.Library
import app.bellebex.Pin
import app.core.Channel
import app.core.FailedState
import app.core.ReadyState
import app.torbevo.BellebexErrorMessages
import app.torbevo.BellebexSectionDownloads
import app.torbevo.BellebexSectionHistory
import app.torbevo.BellebexSectionMovies
import app.torbevo.BellebexSectionSaved
import app.torbevo.BellebexSectionTorrents
import app.torbevo.ContextHolder
import app.torbevo.ListViewModel
import app.torbevo.Magnet
import app.torbevo.Show
import app.torbevo.SignIn
import tv.ixdelio.app.R

// The Bellebex section of the phone app: sign-in with a PIN, the library home, its lists
// (movies, shows, magnets, saved, history) and the videos of one show or magnet. Pages stack in
// ListViewModel.items, newest last; the last page shows and back drops it.

/** A page's top row: a back arrow and a title. */
@Composable
fun BackTopBar(title: String, modifier: Modifier, onDismiss: () -> Unit) {
    Row(modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onDismiss, Modifier.testTag("page-back")) { Icon(UiIcons.back, stringResource(R.string.m_back)) }
        Text(title, style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A message with one button under it. */
@Composable
fun MessageWithAction(title: String, modifier: Modifier, onDismiss: () -> Unit) {
    Column(modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.bodyLarge)
        Button(onDismiss, Modifier.testTag("message-action")) { retryLabel.invoke(this, currentComposer, 0) }
    }
}

/** A Bellebex list row: icon, title, a second line and a click. */
@Composable
fun showBellebexInfoRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, tag: String) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp).testTag(tag),
        verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (subtitle.isNotBlank()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}

/** One section of the library home: its icon, name and how many entries it holds. */
@Composable
fun sectionRow(icon: ImageVector, label: String, count: String, onClick: () -> Unit, tag: String) =
    showBellebexInfoRow(icon, label, count, onClick, tag)

/** A plain clickable row with one line of text. */
@Composable
fun BellebexItem(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), style = MaterialTheme.typography.bodyLarge)
}

/** A bold caption over a group of options. */
@Composable
fun BellebexLabel(text: String) {
    Text(text.uppercase(), Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp), fontWeight = FontWeight.Bold,
        fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
}

/** A Bellebex page: a back row and a list. */
@Composable
private fun Page(title: String, model: ListViewModel, content: LazyListScope.() -> Unit) {
    Column(Modifier.fillMaxSize()) {
        BackTopBar(title, Modifier, model::dismissFirst)
        LazyColumn(Modifier.fillMaxSize(), content = content)
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> builder(f: Any): T = f as T

// Button contents kept in ButtonContent: retry, "sign in to Bellebex" with its icon, and "new code".
private val retryLabel = composableLambdaInstance(-1201, false, ButtonContent(12))
private val signInContent = composableLambdaInstance(-1202, false, ButtonContent(27))
private val pinAgainContent = composableLambdaInstance(-1203, false, ButtonContent(29))

/** The library home: account row, then error, loading, empty or the sections. */
@Composable
fun HomeContent(model: ListViewModel, library: Library?) {
    val context = LocalContext.current
    val account = model.bellebex.state.collectAsState()
    LazyColumn(Modifier.fillMaxSize().testTag("bellebex-home"),
        content = builder<LazyListScope.() -> Unit>(MultiLambda(library, model, account, context, 6)))
}

@Composable
fun showBellebexMagnets(model: ListViewModel, library: Library?) =
    Page(stringResource(R.string.bellebex_magnets), model,
        builder(PagedListBuilder(library?.magnets ?: emptyList<Any>(), model, 0)))

@Composable
fun bellebexShows(model: ListViewModel, library: Library?) =
    Page(stringResource(R.string.bellebex_shows), model,
        builder(PagedListBuilder(library?.getHistoryView() ?: emptyList<Any>(), model, 1)))

/** The videos of one list; [showLabels] adds the season and episode labels. */
@Composable
fun showBellebexVideos(title: String, videos: List<*>, model: ListViewModel, icon: ImageVector, showLabels: Boolean) =
    Page(title, model, builder(PageLambda(videos, icon, showLabels, model)))

/** The episodes of one show from the history. */
@Composable
fun showBellebexShow(model: ListViewModel, key: Show) {
    val library by model.bellebex.result.collectAsState()
    val show = library?.getHistoryView()?.map { it as app.bellebex.Show }?.firstOrNull { it.key == key.key }
    showBellebexVideos(show?.title ?: key.key, show?.episodes ?: emptyList<Any>(), model, UiIcons.play, true)
}

/** Sign-in before the library: a short text and the sign-in button. */
@Composable
fun showBellebexSignIn(model: ListViewModel) {
    Column(Modifier.fillMaxWidth().padding(24.dp).testTag("bellebex-signed-out"), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.bellebex_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.bellebex_intro), style = MaterialTheme.typography.bodyMedium)
        Button(model::startSignIn, Modifier.testTag("bellebex-sign-in")) { signInContent.invoke(this, currentComposer, 0) }
    }
}

/** The PIN page: the address and code to enter on the Bellebex site while the app waits. */
@Composable
fun bellebexPinPage(model: ListViewModel, signIn: SignIn) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize()) {
        BackTopBar(stringResource(R.string.bellebex_sign_in), Modifier, model::dismissFirst)
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            when (val state = signIn.pin) {
                is FailedState -> {
                    val error = state.error
                    val text = if (error is Exception) BellebexErrorMessages.errorMessage(context, error)
                    else stringResource(R.string.bellebex_error)
                    Text(text, Modifier.testTag("bellebex-pin-error"), color = MaterialTheme.colorScheme.error)
                    Button(model::startSignIn, Modifier.testTag("bellebex-pin-again")) { pinAgainContent.invoke(this, currentComposer, 0) }
                }
                is ReadyState -> {
                    val pin = state.value as Pin
                    Text(pin.url, style = MaterialTheme.typography.bodyLarge)
                    Text(pin.pin, Modifier.testTag("bellebex-pin"), style = MaterialTheme.typography.displaySmall, fontWeight = FontWeight.Bold)
                    CircularProgressIndicator(Modifier.size(24.dp))
                }
                else -> CircularProgressIndicator(Modifier.testTag("bellebex-pin-loading"))
            }
        }
    }
}

/**
 * The Bellebex section. Its view model lives on the screen state, so the page stack survives
 * switching sections; playing a video hands the list to the player.
 */
@Composable
fun BellebexScreen(state: PlaybackViewModel, modifier: Modifier, handleBack: Boolean) {
    val repository = BellebexErrorMessages.rememberBellebexService(b1.u.of(currentComposer))
    val context = LocalContext.current
    val model = state.selectedChannel ?: remember(state) {
        ListViewModel(repository, state.scope, ContextHolder(context.applicationContext)) { item, list ->
            @Suppress("UNCHECKED_CAST")
            state.selectChannel(item as Channel, list as List<Channel>)
        }.also { state.selectedChannel = it }
    }
    val session by model.bellebex.state.collectAsState()
    val library by model.bellebex.result.collectAsState()
    val top = model.getItems().lastOrNull()
    BackHandler(handleBack && top != null) { model.dismissFirst() }
    Column(modifier.testTag("bellebex-screen")) {
        // The last sign-in or library message (signed in, refused, signed out) over the page.
        app.settings.TvScreens.BellebexNoticeCard(model, Modifier.padding(12.dp), currentComposer, 0)
        when {
            top is SignIn -> bellebexPinPage(model, top)
            session == null -> showBellebexSignIn(model)
            top is Show -> showBellebexShow(model, top)
            top is Magnet -> {
                val entry = library?.magnets?.map { it as app.bellebex.MagnetEntry }?.firstOrNull { it.id == top.id }
                showBellebexVideos(entry?.name ?: "", entry?.videos ?: emptyList<Any>(), model, UiIcons.play, false)
            }
            // Library.savedView is the movies view (videos without season and episode); saved is the saved list.
            top is BellebexSectionMovies -> showBellebexVideos(stringResource(R.string.bellebex_movies),
                library?.getSavedView() ?: emptyList<Any>(), model, UiIcons.play, false)
            top is BellebexSectionSaved -> showBellebexVideos(stringResource(R.string.bellebex_saved),
                library?.saved ?: emptyList<Any>(), model, UiIcons.star, false)
            top is BellebexSectionHistory -> showBellebexVideos(stringResource(R.string.bellebex_history),
                library?.history ?: emptyList<Any>(), model, UiIcons.refresh, true)
            top is BellebexSectionTorrents -> bellebexShows(model, library)
            top is BellebexSectionDownloads -> showBellebexMagnets(model, library)
            else -> HomeContent(model, library)
        }
    }
}

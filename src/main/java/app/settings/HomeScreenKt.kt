@file:JvmName("HomeScreenKt")
@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui6.CountryCodeSet
import app.ui6.PlayerUiUtils
import app.ui6.SeenHints
import app.ui6.ShownPage
import app.ui6.UrlOpener
import app.ui7.DismissAction
import app.ui6.SkinTheme
import app.browse.ServerProviders
import app.browse.SharedState
import app.update.MultiStepTask
import kotlinx.coroutines.CoroutineScope

/**
 * The TV home: the navigation rail and the chosen section (HomeScreen.HomeContent), under the chosen skin
 * (ChannelComposables.SkinWrapper: its colours, background and backdrop) and one shared clock for the screens that
 * show times (ChannelComposables.CountdownTimerProvider).
 */
@Composable
fun HomeScreen(controller: ChannelViewModel) {
    val skin = SkinTheme.rememberSkin(controller.services, currentComposer)
    val clocked = rememberComposableLambda(1311425208, true, HomeClockedSlot(controller))
    val content = rememberComposableLambda(-1583004311, true, HomeContentSlot(controller, clocked))
    // The seen one-off hints (the zap hint), as the phone shell provides them (ScreenContentLambda5).
    CompositionLocalProvider((SeenHints.localSeenHints as ProvidableCompositionLocal<CountryCodeSet>) provides
        SeenHints.rememberSeenHints(currentComposer)) { ChannelComposables.SkinWrapper(skin, content, b1.u.of(currentComposer), 0) }
    // A web-only channel's official page (UrlOpener.trackLink from playChannel), as the phone shell shows it (ProviderPanel).
    val page = (UrlOpener.PENDING_PAGE as kotlinx.coroutines.flow.StateFlow<ShownPage?>).collectAsState().value
    // On TV it opens in a window of its own over the shell: it takes the focus (its first control) as the TV pages do, so
    // Back reaches its own key handling first and D-pad stays on it, and the card behind keeps the shell's focus for when it closes.
    if (page != null) androidx.compose.ui.window.Dialog(remember { DismissAction(19) }, androidx.compose.ui.window.DialogProperties(usePlatformDefaultWidth = false)) {
        androidx.compose.foundation.layout.Box(focusOnOpen(page)) { PlayerUiUtils.showOfficialPage(page, remember { DismissAction(19) }, null, currentComposer, 48) }
    }
    // A catalogue or add-on link the app is opened with (MainActivity's VIEW link): MultiStepTask kind 8 goes to VOD and offers it.
    val link = (SharedState.state as kotlinx.coroutines.flow.StateFlow<String?>).collectAsState()
    if (link.value != null) {
        val c = b1.u.of(currentComposer)
        val catalog = controller.getOrCreatePlayerSession(ServerProviders.catalogRepository(c), ServerProviders.syncServer(c),
            ServerProviders.rememberFlow(c), ServerProviders.syncState(c), ServerProviders.plexServer(c))
        LaunchedEffect(link.value) { (MultiStepTask(controller, catalog, link, null, 8) as suspend CoroutineScope.() -> Unit)(this) }
    }
}

/** The shell's content inside the skin wrapper (a BoxScope slot). */
private class HomeContentSlot(private val controller: ChannelViewModel, private val clocked: androidx.compose.runtime.internal.ComposableLambda) :
    Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.foundation.layout.BoxScope, p2: androidx.compose.runtime.Composer, p3: Int) {
        ChannelComposables.CountdownTimerProvider(clocked, b1.u.of(p2), 0)
        // The controller's notices (showMessage) over the shell, at the top centre.
        TvScreens.StatusOverlay(controller, with(p1) { Modifier.align(Alignment.TopCenter) }, p2, 0)
    }
}

/** The shell under the shared clock. */
private class HomeClockedSlot(private val controller: ChannelViewModel) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) = HomeScreen.HomeContent(controller, b1.u.of(p1), 0)
}

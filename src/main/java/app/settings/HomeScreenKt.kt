@file:JvmName("HomeScreenKt")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui6.SkinTheme

/**
 * The TV home: the navigation rail and the chosen section (HomeScreen.HomeContent), under the chosen skin
 * (ChannelComposables.SkinWrapper: its colours, background and backdrop) and one shared clock for the screens that
 * show times (ChannelComposables.CountdownTimerProvider).
 */
@Composable
fun HomeScreen(controller: ChannelViewModel) {
    val skin = SkinTheme.rememberSkin(controller.services, currentComposer)
    val clocked = rememberComposableLambda(1311425208, true, HomeClockedSlot(controller))
    val content = rememberComposableLambda(-1583004311, true, HomeContentSlot(clocked))
    ChannelComposables.SkinWrapper(skin, content, b1.u.of(currentComposer), 0)
}

/** The shell's content inside the skin wrapper (a BoxScope slot). */
private class HomeContentSlot(private val clocked: androidx.compose.runtime.internal.ComposableLambda) :
    Function3<androidx.compose.foundation.layout.BoxScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.foundation.layout.BoxScope, p2: androidx.compose.runtime.Composer, p3: Int) =
        ChannelComposables.CountdownTimerProvider(clocked, b1.u.of(p2), 0)
}

/** The shell under the shared clock. */
private class HomeClockedSlot(private val controller: ChannelViewModel) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) = HomeScreen.HomeContent(controller, b1.u.of(p1), 0)
}

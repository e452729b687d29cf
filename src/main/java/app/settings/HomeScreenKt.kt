@file:JvmName("HomeScreenKt")

package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The TV home: the navigation rail and the chosen section (HomeScreen.HomeContent). */
@Composable
fun HomeScreen(controller: ChannelViewModel) {
    HomeScreen.HomeContent(controller, b1.u.of(currentComposer), 0)
}

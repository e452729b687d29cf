/*
 * Shows the tuning screen by reading the current channel from the controller's playback state and
 * drawing a centred, full-size column that holds the loading spinner above a title.
 */
@file:JvmName("LoadingScreenKt")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import tv.ixdelio.app.R

/** While a channel is being tuned: the spinner and the channel's name. */
@Composable
fun LoadingScreen(controller: ChannelViewModel) {
    val channel = controller.getPlaybackUiState().current
    Column(Modifier.fillMaxSize().testTag("tv-tuning"), verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally) {
        TvLoading(Modifier)
        // When the playback state has no current channel, the title shows the tv_tuning string in
        // place of a name.
        TvText(channel?.name ?: stringResource(R.string.tv_tuning), TvTextKind.TITLE, Modifier)
    }
}

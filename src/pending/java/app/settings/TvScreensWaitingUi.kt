@file:JvmName("TvScreensUi")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.settings

// The parts of TvScreensUi (multifile facade) that wait: the player (for the own TvPlayerScreens). The access code
// page (AccountCodeScreenUi) is built, in TvScreensUi.kt.
// PlayerHost (src/main/java/app/settings/TvScreensShellUi.kt) throws in place of its line, which waits here for TvPlayerScreens:
//        TvPlayerScreens.PlayerOverlay(controller, b1.u.of(currentComposer), 0)

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import app.premium.SyncManager
import tv.ixdelio.app.R

/** The playing channel's picture over the whole screen, with the number typed on the remote (if any) on top. */
@Composable
fun ChannelPlayerUi(holder: Any?, number: String) {
    val player = (holder as? app.di.PlayerHolder)?.player
    Box(Modifier.fillMaxSize().background(Color.Black).testTag("tv-channel-player")) {
        if (player != null) TvPlayerScreens.VideoSurface(player.player, true, b1.u.of(currentComposer), 0, 0)
        if (number.isNotEmpty()) {
            Box(Modifier.padding(24.dp).background(Color.Black.copy(alpha = 0.6f), RoundedCornerShape(8.dp)).padding(16.dp).testTag("tv-number")) {
                Text(number, color = Color.White, style = MaterialTheme.typography.displaySmall)
            }
        }
    }
}

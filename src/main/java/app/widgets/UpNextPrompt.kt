@file:JvmMultifileClass
@file:JvmName("PlayerWidgets")

package app.widgets

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.NextEpisodePrompt
import app.settings.tvFocusMark
import kotlinx.coroutines.delay
import tv.ixdelio.app.R

/**
 * The next episode offered at the end of a series episode: its label, a countdown to the deadline
 * while [counting] is true and autoplay is not paused, and play and dismiss buttons.
 */
@Composable
fun UpNextPrompt(
    prompt: NextEpisodePrompt,
    counting: Boolean,
    onPlay: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    clock: () -> Long = { System.currentTimeMillis() },
) {
    var now by remember { mutableLongStateOf(clock()) }
    val showCountdown = counting && !prompt.autoplayPaused
    LaunchedEffect(prompt, showCountdown) {
        while (showCountdown) {
            now = clock()
            delay(1_000)
        }
    }
    val seconds = ((prompt.deadline - now + 999) / 1_000).coerceAtLeast(0)
    Card(modifier.widthIn(max = 360.dp).testTag("up-next")) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                if (showCountdown) stringResource(R.string.p5b_up_next_in, seconds.toInt()) else stringResource(R.string.p5b_up_next),
                style = MaterialTheme.typography.labelLarge,
            )
            Text(prompt.label, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onClick = onPlay, modifier = Modifier.tvFocusMark(CircleShape).testTag("up-next-play")) { Text(stringResource(R.string.m_play)) }
                TextButton(onClick = onDismiss, modifier = Modifier.tvFocusMark(CircleShape).testTag("up-next-dismiss")) { Text(stringResource(R.string.vod_cancel)) }
            }
        }
    }
}

/**
 * The TV player's up-next card takes the focus as it shows (its Play button; right goes to Cancel,
 * and the focus stays in the card) and hands it back to the player ([player]) as it closes. While
 * the tracks panel is open ([panel]) the panel keeps it. The card's modifier is returned.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun upNextFocus(shown: Boolean, panel: Boolean, player: FocusRequester): Modifier {
    val card = remember { FocusRequester() }
    LaunchedEffect(shown, panel) { if (!panel) (if (shown) card else player).requestFocus() }
    return Modifier.focusProperties { onExit = { cancelFocusChange() } }.focusGroup().focusRequester(card)
}

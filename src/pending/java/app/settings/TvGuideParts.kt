package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.Channel
import tv.ixdelio.app.R

// The small parts the TV guide (TvGuideScreen.kt) is drawn with; the clock, the time format and the
// channel logo are the ones in ChannelComposables.

/** Space above the guide for the navigation and the clock. */
val ContentTopPadding: Dp = 24.dp

/** Space on the right of the guide. */
val ContentEndPadding: Dp = 40.dp

/** The time of [seconds] (seconds since the epoch) as the guide shows it. */
fun formatDate(seconds: Long): String = ChannelComposables.formatDate(seconds)

/** The current time in milliseconds, ticking with the app's clock (ChannelComposables.LocalCountdown). */
@Composable
fun rememberNowMillis(): Long = ChannelComposables.currentTime(currentComposer)

/** The channel's logo, or its initials while it has none. */
@Composable
fun ChannelIcon(channel: Channel, size: Dp, modifier: Modifier) {
    ChannelComposables.ChannelAvatar(channel, size.value, modifier, currentComposer, 0)
}

@Composable
fun LoadingIndicator() = TvLoading(Modifier)

/** Why the guide could not be loaded, and a retry. */
@Composable
fun ErrorMessage(message: String?, onRetry: () -> Unit) {
    val focus = remember { FocusRequester() }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TvText(stringResource(R.string.tv_error_network), TvTextKind.TITLE, Modifier)
        if (message != null) TvText(message, TvTextKind.ERROR, Modifier)
        TvButton(stringResource(R.string.tv_retry), null, Modifier.focusRequester(focus).testTag("tv-guide-retry"), false, true, onRetry)
    }
    TvRequestFocus(focus, message, true)
}

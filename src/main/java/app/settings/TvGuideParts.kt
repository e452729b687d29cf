package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceDefaults
import kotlinx.coroutines.delay
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.Channel
import tv.ixdelio.app.R

// The small parts the TV guide (TvGuideScreen.kt) is drawn with.

/** Space above the guide for the navigation and the clock. */
val ContentTopPadding: Dp = 24.dp

/** Space on the right of the guide. */
val ContentEndPadding: Dp = 40.dp

/** The current time in milliseconds, read again every 30 seconds (the guide's now line moves with it). */
@Composable
fun rememberNowMillis(): Long {
    val now = produceState(System.currentTimeMillis()) {
        while (true) {
            delay(30_000)
            value = System.currentTimeMillis()
        }
    }
    return now.value
}

/** The channel's logo, or its initials while it has none. */
@Composable
fun ChannelIcon(channel: Channel, size: Dp, modifier: Modifier) {
    Box(modifier.size(size).clip(CircleShape).background(Color(0x33FFFFFF)), contentAlignment = Alignment.Center) {
        if (channel.logo.isNullOrBlank()) {
            TvText(channel.name.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1) }.uppercase(),
                TvTextKind.TITLE, Modifier)
        } else {
            TvImage(channel.logo, Modifier.matchParentSize())
        }
    }
}

/** A programme cell's border: none until focused, then a white line around [shape]. */
fun focusBorder(shape: Shape): ClickableSurfaceBorder =
    ClickableSurfaceDefaults.border(focusedBorder = Border(BorderStroke(2.dp, Color.White), 0f, shape))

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

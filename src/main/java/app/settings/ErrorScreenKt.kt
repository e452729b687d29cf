/*
 * Shows a centred TV catalog error page with a header, the error's message when there is one, and
 * a retry button that calls controller.retry.
 */
@file:JvmName("ErrorScreenKt")

package app.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.ixdelio.app.R

/** The TV catalog could not be loaded: why, and a retry that loads it again. */
@Composable
fun ErrorScreen(controller: ChannelViewModel) {
    val error = controller.getError()
    // The requester is remembered so that the same instance stays bound to the retry button across
    // recompositions and is the one handed to TvRequestFocus.
    val focus = remember { FocusRequester() }
    Column(Modifier.fillMaxSize().padding(48.dp).testTag("tv-error-screen"), verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally) {
        TvText(stringResource(R.string.tv_error_network), TvTextKind.HEADER, Modifier)
        // A null error, or an error with no message, shows only the header and the retry button.
        if (error?.message != null) TvText(error.message!!, TvTextKind.ERROR, Modifier)
        TvButton(stringResource(R.string.tv_retry), null, Modifier.focusRequester(focus).testTag("tv-error-retry"), false, true) {
            controller.retry()
        }
    }
    TvRequestFocus(focus, error, true)
}

package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import tv.ixdelio.app.R

/** Button contents of the phone VOD Trakt link (ScreenLambda kind 1): sync now, and disconnect. */
object FailureReason {
    @JvmField
    val syncButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.vod_trakt_sync)) }

    /** Shows or hides what the flag stands for (ClickLambda closes the VOD catalogue menu with it before its action). */
    @JvmStatic
    fun setVisible(state: androidx.compose.runtime.MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    @JvmField
    val disconnectButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.vod_trakt_disconnect)) }
}

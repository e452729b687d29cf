package app.fetch

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.PlaybackState2
import app.core.PlaybackStatus
import app.ui7.MobileEnv
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The player's auto-hide of its controls (kind 21): while the controls are shown and the stream
 * plays, they are hidden after a pause. The effect is keyed on every interaction, so each tap or
 * seek starts the wait again.
 */
class BackgroundTask(
    private val env: Any?,
    private val shown: Any?,
    private val playback: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val controls = shown as MutableState<Boolean>
        val status = ((playback as State<*>).value as PlaybackState2).status
        if (env is MobileEnv && controls.value && status == PlaybackStatus.PLAYING) {
            delay(HIDE_AFTER_MS)
            controls.value = false
        }
    }

    companion object {
        const val HIDE_AFTER_MS = 4_000L
    }
}

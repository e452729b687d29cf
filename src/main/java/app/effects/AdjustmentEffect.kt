package app.effects

import androidx.compose.runtime.MutableState
import app.ui7.AdjustmentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Shows the volume or brightness indicator of the player after a swipe (kind 3): the indicator
 * keeps the type being adjusted, and the adjustment is cleared once the level has not changed for
 * a moment, which hides the indicator.
 */
class AdjustmentEffect(
    adjusting: Any?,
    shownType: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val adjusting = adjusting as MutableState<AdjustmentType?>
    @Suppress("UNCHECKED_CAST")
    private val shownType = shownType as MutableState<AdjustmentType>

    override suspend fun invoke(scope: CoroutineScope) {
        val type = adjusting.value ?: return
        shownType.value = type
        delay(SHOWN_FOR_MS)
        adjusting.value = null
    }

    companion object {
        const val SHOWN_FOR_MS = 2_000L
    }
}

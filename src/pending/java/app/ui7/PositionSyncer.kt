/*
 * Scrolls to an offset derived from the time elapsed since an origin, but only once the scroll
 * range is known.
 */
package app.ui7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PositionSyncer(
    private val density: Density,
    private val state: ScrollState,
    private val time: Long,
    private val origin: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait until the scroll range is known before scrolling
        snapshotFlow { state.maxValue }.first { it > 0 }
        val pinHeight = with(density) { (durationToWidth(time - origin) - 48.dp).toPx() }.toInt()
        // Clamps into the scroll range, so with maxValue 500 a target of 700 becomes 500 and -20
        // becomes 0.
        val current = pinHeight.coerceIn(0, state.maxValue)
        // scrollBy takes a relative delta, so the current offset is subtracted.
        state.scrollBy((current - state.value).toFloat())
    }
}

package app.settings

import androidx.compose.runtime.snapshotFlow
import app.browse.CatalogViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * For "first" it waits for the catalog; otherwise it scrolls to [maxRetries] + 1.
 * It then retries [refresher] up to 40 times, 50 ms apart, and clears the pending title on success.
 */
private class PollingLoop(
    private val name: String?,
    private val maxRetries: Int,
    private val limiter: a0.p0_2,
    private val viewModel: CatalogViewModel,
    private val refresher: s1.s_2,
) {
    suspend operator fun invoke() {
        // A null name does nothing.
        name ?: return
        when (name) {
            "first" -> snapshotFlow { viewModel.catalogItems() }.first { it.isNotEmpty() }
            else -> if (maxRetries > 0) a0.p0_2.i(limiter, maxRetries + 1)
        }
        // At most 40 tries with 50 ms pauses, about 2 s of waiting plus call time.
        repeat(40) {
            // A thrown exception counts as a failed try.
            val result = runCatching { s1.s_2.b(refresher) }.getOrNull()
            if (result == true) {
                // A pending title changed meanwhile is kept.
                if (viewModel.pendingTitle == name) {
                    viewModel.pendingTitle = null
                }
                return
            }
            delay(50)
        }
    }

}

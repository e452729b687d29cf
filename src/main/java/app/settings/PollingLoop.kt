package app.settings

import androidx.compose.runtime.snapshotFlow
import app.browse.CatalogViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * For "first" it waits for the catalog; otherwise it scrolls to [maxRetries] + 1.
 * It then retries [refresher] up to 40 times, 50 ms apart, and clears the pending title on success.
 */
internal class PollingLoop(
    private val name: String?,
    private val maxRetries: Int,
    private val limiter: androidx.compose.foundation.lazy.grid.LazyGridState,
    private val viewModel: CatalogViewModel,
    private val refresher: androidx.compose.ui.focus.FocusRequester,
) {
    suspend operator fun invoke() {
        // A null name does nothing.
        name ?: return
        when (name) {
            "first" -> snapshotFlow { viewModel.getItems() }.first { it.isNotEmpty() }
            else -> if (maxRetries > 0) limiter.scrollToItem(maxRetries + 1)
        }
        // At most 40 tries with 50 ms pauses, about 2 s of waiting plus call time.
        repeat(40) {
            // A thrown exception counts as a failed try.
            val result = runCatching { refresher.requestFocus() }.getOrNull()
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

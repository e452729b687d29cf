package app.ui7

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/**
 * The player screen's effect keyed on its seek counter (PlayerUi.VideoPlayer; the same work as the held
 * androidx.lifecycle.p_2 kind 15, which waits in p_2PendingKinds because it reads CatalogViewModel.itemCache,
 * a member the view model keeps private): once the counter is positive, the VOD player's progress tracker
 * resets its refresh signal. A missing player or tracker is skipped.
 */
class RefreshResetEffect(private val state: PlaybackViewModel, private val counter: MutableIntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (counter.intValue > 0 && state.player != null) {
            state.tracker?.resetRefresh()
        }
    }
}

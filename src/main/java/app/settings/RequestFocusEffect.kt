package app.settings

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that gives [requester] the focus once its node is placed (it retries for a few
 * frames). kind only tells the call sites apart; the callers build it as
 * `new RequestFocusEffect(requester, null, kind)` and run it with LaunchedEffect.
 */
class RequestFocusEffect(
    private val requester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") unused: Continuation<*>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        retryRequest(requester, 10)
    }
}

package app.settings

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Calls [retryRequest] on [target] with a count of 10. */
class DelayedStart(
    private val variant: Int,
    private val target: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    /** The effect block as the Java callers build it (the continuation argument is not used). */
    constructor(target: FocusRequester, unused: Continuation<*>?, variant: Int) : this(variant, target)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both variants make the same call with a count of 10.
        when (variant) {
            0 -> retryRequest(target, 10)
            else -> retryRequest(target, 10)
        }
    }
}

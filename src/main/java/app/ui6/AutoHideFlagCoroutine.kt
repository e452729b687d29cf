package app.ui6

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect of seenHintEffect: a hint that should show, is not dismissed and was never seen becomes visible,
 * is recorded as seen (and saved) at once, and hides itself after 7 seconds.
 */
class AutoHideFlagCoroutine(
    private val show: Boolean,
    private val dismissed: Boolean,
    private val store: CountryCodeSet,
    private val hint: HintId,
    private val visible: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val seen = store.seen.value as Set<String>
        if (!show || dismissed || hint.code in seen) return
        visible.value = true
        val updated = seen + hint.code
        store.seen.value = updated
        store.filter.invoke(updated)
        delay(7000L)
        visible.value = false
    }
}

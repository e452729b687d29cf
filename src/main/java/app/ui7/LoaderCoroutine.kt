package app.ui7

import app.dispatch.IndexedLambda
import kotlin.coroutines.Continuation
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

// Several suspend lambdas share this class; [variant] selects the body that runs.
class LoaderCoroutine(
    val what: Any?,
    var nums: Any?,
    val index: Int,
    completion: Continuation<*>?,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (variant) {
            0 -> {
                // nums must be a list of numbers, and index picks one entry. For example, nums
                // [4, 7] with index 1 yields 7. An index outside the list throws.
                val target = ((nums as List<*>)[this.index] as Number).toInt()
                (what as LazyListState).animateScrollToItem(target)
            }
            else -> {
                // what must be a PlaybackViewModel; the key's entry is updated in its settings.
                val repository = (this.what as PlaybackViewModel).host.settings
                val key = this.nums as String
                @Suppress("UNCHECKED_CAST")
                repository.updatePreferences(IndexedLambda(key, index, 1) as (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
            }
        }
    }
}

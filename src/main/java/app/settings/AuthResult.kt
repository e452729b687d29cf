package app.settings

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The scroll of the TV channel list to a chosen group (ListLambda kind 0; the name and body are lost, written from
 * that caller): the group's row is item [index] after the [offset] items above the rows (the header, and the
 * favourites note when it shows).
 */
class AuthResult(private val state: LazyListState, private val index: Int, private val offset: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToItem(index + offset)
    }
}

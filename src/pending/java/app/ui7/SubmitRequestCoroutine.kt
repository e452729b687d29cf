package app.ui7

import app.core.MediaType
import kotlinx.coroutines.CoroutineScope

private class SubmitRequestCoroutine(
    private val type: Int,
    private val source: MediaType,
    private val store: ActionStore,
    private val name: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only type 0 sends 0; every other type sends 1.
        if (type == 0) {
            store.actions.dispatch(SubmitRequest(source, name, 0))
        } else {
            store.actions.dispatch(SubmitRequest(source, name, 1))
        }
    }
}

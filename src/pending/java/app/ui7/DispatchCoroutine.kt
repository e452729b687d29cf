package app.ui7

import kotlinx.coroutines.CoroutineScope

private class DispatchCoroutine(
    private val store: ActionStore,
    private val skin: SkinConfig,
    private val type: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Type 0 dispatches the gradient action; any other type dispatches the fingerprint action.
        if (type == 0) {
            store.actions.dispatch(
                SkinGradientDrawer(skin, 1),
            )
        } else {
            store.actions.dispatch(
                FingerprintAction(3, skin),
            )
        }
    }
}

package app.update

import android.content.Context
import kotlin.coroutines.Continuation

class MirrorsFetcher(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    private var data: Any? = null
    /**
     * kind 0 needs a Map and any other kind a List; any other value makes the cast throw.
     */
    override suspend fun invoke(value: Any?) {
        data = value
        when (kind) {
            0 -> {
                val map = data as Map<*, *>
                val svc = AppContainer.instance.getPremiumService(context)
                // Cleared before suspending so the field no longer holds the payload.
                data = null
                // The station ids the catalog renamed are rewritten in the settings (favourites,
                // recents), then the premium sync sends the local values when it has a snapshot.
                AppContainer.instance.getTrackRepository(context).updateAndSave(map as Map<String, String>)
                svc.pushLocalValues()
            }
            else -> {
                val urls = data as List<*>
                val repo = AppContainer.instance.getIptvRepository(context)
                data = null
                repo.syncAddonLists(urls as List<Pair<String, String>>)
            }
        }
    }
}

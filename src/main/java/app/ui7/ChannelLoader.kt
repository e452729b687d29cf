/*
 * Runs as a suspending block in a coroutine scope and acts on a key by mode: it either finds the
 * station with that id, switches to the radio or TV place and selects it, or saves the key through
 * a playlist preference update.
 */
package app.ui7

import app.core.MediaType
import app.update.PlaylistAction
import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChannelLoader(
    private val owner: PlaybackViewModel,
    private val key: String,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is accepted but not kept.
     */
    constructor(owner: PlaybackViewModel, key: String, completion: Continuation<*>?, mode: Int) : this(owner, key, mode)

    // Mode 0 opens the item for the key, any other mode stores it as the playlist setting
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Only the first station whose id matches is used, and no match changes nothing.
                val item = owner.host.catalogs.allStations().firstOrNull { it.id == key }
                if (item != null) {
                    val place = if (item.kind == MediaType.RADIO) MainMenuItem.RADIO else MainMenuItem.TV
                    owner.setPlace(place)
                    owner.selectChannel(item, emptyList<Any>())
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                owner.host.settings.updatePreferences(PlaylistAction(key, 1) as (MutablePreferences) -> Unit)
            }
        }
    }
}

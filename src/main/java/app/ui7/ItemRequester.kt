/*
 * Suspending block that saves the given channel's id as the last channel in settings.
 */
package app.ui7

import app.core.Channel
import kotlinx.coroutines.CoroutineScope

class ItemRequester(
    private val owner: PlaybackViewModel,
    private val item: Channel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.host.settings.setLastChannel(item.id)
    }
}

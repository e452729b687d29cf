/*
 * Refreshes the channel catalog inside a produced state block and publishes the returned channel
 * list as the new state value.
 */
package app.ui7

import androidx.compose.runtime.ProduceStateScope
import app.core.Channel

class ListLoader(
    private val owner: PlaybackViewModel,
) : suspend (ProduceStateScope<List<Channel>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<List<Channel>>) {
        val result = runCatching { owner.host.catalogs.refresh() }
        // On failure the current value is kept
        scope.value = result.getOrDefault(scope.value)
    }
}

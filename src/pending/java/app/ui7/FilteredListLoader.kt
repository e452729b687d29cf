/*
 * Loads EPG entries for a name into produced state and drops every entry whose end is at or before
 * the given time.
 */
package app.ui7

import androidx.compose.runtime.ProduceStateScope
import app.core.EpgEntry

class FilteredListLoader(
    private val owner: PlaybackViewModel,
    private val name: String,
    private val since: Long,
) : suspend (ProduceStateScope<List<EpgEntry>>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<List<EpgEntry>>) {
        // A failed load counts as an empty list, so the state is still set.
        val loaded = runCatching { owner.host.epgCache.loadCategories(name) }.getOrElse { emptyList() }
        val shown = loaded.filter { it.end > since }
        scope.value = za.l_2.B0(6, za.l_2.h0(1, shown))
    }
}

/*
 * Loads a station list into a ValueHolder using the StationCatalog held by the PlayerHolder.
 * Variant 1 looks stations up by key, and only for RADIO sources. Every other variant refreshes
 * the whole catalog. When the fetch fails, a fallback list is written instead.
 */
package app.ui7

import android.support.v4.media.session.b_2
import app.update.StationCatalog
import kotlinx.coroutines.withContext
import app.core.MediaType
import app.di.PlayerHolder
import app.state.ValueHolder

class LoadPagesCoroutine(
    private val variant: Int,
    private val source: MediaType,
    private val holder: PlayerHolder,
    private val key: String,
) {
    suspend operator fun invoke(stateHolder: ValueHolder<Any?>) {
        // Any variant other than 0 or 1 is treated like 0.
        when (variant) {
            0 -> loadStations(stateHolder)
            1 -> loadRadio(stateHolder)
            else -> loadStations(stateHolder)
        }
    }

    private suspend fun loadStations(stateHolder: ValueHolder<Any?>) {
        val catalog = holder.value as StationCatalog
        // Both branches fetch the same list; on failure a list built from the key is used.
        val value = runCatching {
            if (source == MediaType.TV) catalog.refresh() else catalog.refresh()
        }.getOrDefault(b_2.J(key))
        stateHolder.setValue(value)
    }

    private suspend fun loadRadio(stateHolder: ValueHolder<Any?>) {
        if (source != MediaType.RADIO) {
            // Non-radio sources get an empty list without touching the catalog.
            stateHolder.setValue(emptyList<Any?>())
            return
        }
        val value = runCatching {
            val catalog = holder.value as StationCatalog
            // The lookup runs on the catalog's own context. A failure here, including a failed
            // cast, yields an empty list.
            withContext(catalog.ioContext) { catalog.stationsFor(key) }
        }.getOrDefault(emptyList())
        stateHolder.setValue(value)
    }
}

/*
 * Builds a produced list of channels from keys, resolving each key through a map or a catalog
 * fetch, dropping unresolved keys and keeping only channels whose kind equals typeFilter. The
 * first two variants read keys from a MutableState and take a ready map; the third builds its map
 * from a catalog's tracks keyed by id. Each sets the state once, after filtering.
 */
package app.ui7

import app.core.Catalog
import app.core.Channel
import app.core.MediaType
import app.di.PlayerHolder
import app.settings.ChannelViewModel
import androidx.compose.runtime.MutableState as f1_2
import androidx.compose.runtime.ProduceStateScope as x1_2
import kotlin.coroutines.cancellation.CancellationException

// Resolves each key from the map first and falls back to the catalog lookup.
suspend fun ItemFilterJob(stateHolder: x1_2<List<Channel>>, sourceFlow: f1_2<List<String>>, keyMap: Map<String, Channel>, playerHolder: PlayerHolder, typeFilter: MediaType) {
    // Keeps key order; a key missing from keyMap whose fetch returns null is dropped.
    val collected = sourceFlow.value.mapNotNull { key -> keyMap[key] ?: playerHolder.catalogs.fetchCatalog(key) }
    stateHolder.setValue(collected.filter { it.kind == typeFilter })
}

suspend fun ItemFilterJobAlt(stateHolder: x1_2<List<Channel>>, sourceFlow: f1_2<List<String>>, keyMap: Map<String, Channel>, playerHolder: PlayerHolder, typeFilter: MediaType) {
    val collected = sourceFlow.value.mapNotNull { key -> keyMap[key] ?: playerHolder.catalogs.fetchCatalog(key) }
    stateHolder.setValue(za.l_2.B0(8, collected.filter { result -> result.kind == typeFilter }))
}

suspend fun ItemFilterJobFromCatalog(stateHolder: x1_2<List<Channel>>, catalog: Catalog?, keys: List<String>, vm: ChannelViewModel, typeFilter: MediaType) {
    // A null catalog yields an empty map, so every key goes through fetchCatalog.
    val itemsByKey = catalog?.collectTracks()?.associateBy { it.id } ?: emptyMap()
    // A failed lookup counts as a missing item.
    val collected = keys.mapNotNull { key -> itemsByKey[key] ?: runCatching { vm.playerHolder.catalogs.fetchCatalog(key) }.onFailure { if (it is CancellationException) throw it }.getOrNull() }
    stateHolder.setValue(collected.filter { result -> result.kind == typeFilter })
}

package app.settings

import app.core.MediaType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.core.FailedState
import app.core.LoadingState
import app.core.ReadyState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/** Forwards the catalog's station flow for [type] and the latest query to the collector. */
private class ActionHandler(private val vm: ChannelViewModel, private val type: MediaType) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, query: String) {
        // emitAll suspends until the station flow completes, relaying every emission.
        collector.emit(LoadingState)
        // A failed fetch after the cached catalog keeps that one, marked stale (the list's warning); with none, it fails.
        // Both are told on the fetch's worker: across its hand-over a fast failure cancelled the cached catalog unseen.
        var shown: Any? = null
        collector.emitAll(vm.services.catalogs.stationFlow(type, query).map { shown = it; ReadyState(it, false) as Any? }
            .catch { emit(shown?.let { ReadyState(it, true) } ?: FailedState(it)) }.flowOn(Dispatchers.IO))
    }
}

/**
 * The catalog of [type] for the region chosen in the settings, as a UiState: loading, then ready
 * (the cached catalog, then the fresh one) or failed. A new region or a refresh starts over.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun channelStateFlow(vm: ChannelViewModel, type: MediaType): StateFlow<Any?> {
    val handler = ActionHandler(vm, type)
    return vm.services.settings.playerSettings
        .map { if (type == MediaType.RADIO) it.radioRegion else it.tvRegion }
        .distinctUntilChanged()
        .combine(vm.refreshTrigger) { region, _ -> region }
        .transformLatest { region -> handler(this, region) }
        .stateIn(vm.scope, SharingStarted.Eagerly, LoadingState)
}

package app.settings

import app.core.MediaType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Forwards the catalog's station flow for [type] and the latest query to the collector. */
private class ActionHandler(private val vm: ChannelViewModel, private val type: MediaType) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, query: String) {
        // emitAll suspends until the station flow completes, relaying every emission.
        collector.emitAll(vm.services.catalog.stationFlow(type, query))
    }
}

/*
 * Emits a dismiss event into the collector, then the settings result obtained through
 * ComposeUtils.fetchResult with the graph's api, always in that order.
 */
package app.flow

import app.coroutines.Collector
import app.event.DismissEvent
import app.graph.AppGraph
import app.graph.api
import app.proxy.ComposeUtils

class FetchItemWithCacheLambda(private val appGraph: AppGraph) {

    suspend operator fun invoke(collector: Collector<Any>) {
        collector.emit(DismissEvent(null, 3))
        val api = appGraph.api
        val result = ComposeUtils.fetchResult(api) {
            appGraph.repository.fetchSettings()
        }
        collector.emit(result)
    }
}

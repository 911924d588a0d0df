/*
 * Works like the settings fetch but loads the cached entry for the key given at construction. It
 * emits a dismiss event first, then the result.
 */
package app.flow

import app.coroutines.Collector
import app.event.DismissEvent
import app.graph.AppGraph
import app.graph.api
import app.proxy.ComposeUtils

class LoadItemWithCacheLambda(private val appGraph: AppGraph, private val key: String) {

    suspend operator fun invoke(collector: Collector<Any>) {
        collector.emit(DismissEvent(null, 3))
        val api = appGraph.api
        val result = ComposeUtils.fetchResult(api) {
            appGraph.repository.loadCached(key)
        }
        collector.emit(result)
    }
}

/*
 * Emits a DismissEvent first, then loads on the handler's dispatcher and emits the loaded result
 * to the same collector.
 */
package app.ui.bindings

import app.ui.bindings.RulesUseCase as MultiPurposeHandler
import kotlinx.coroutines.withContext as runOn
import app.feature.DismissEvent
import kotlinx.coroutines.flow.FlowCollector

class CollectCoroutine(private val handler: MultiPurposeHandler) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        // withContext returns the result, so the second emit runs in the collector's own context.
        val result = runOn(handler.dispatcher) { LoadCoroutine(handler)() }
        collector.emit(result)
    }
}

/*
 * Emits a DismissEvent first, then runs MeasureSizeJob on the host's dispatcher through
 * ComposeUtils.fetchResult and emits its result, so collectors see the dismiss before the outcome.
 */
package app.download

import app.events.DismissEvent
import app.form.TextValue
import app.proxy.ComposeUtils
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPagesJob(
    private val host: ImageRepository,
    private val name: String,
    private val widthText: TextValue,
    private val heightText: TextValue,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        val dispatcher = host.dispatcher
        val job = MeasureSizeJob(host, name, widthText, heightText)
        collector.emit(ComposeUtils.fetchResult(dispatcher, job))
    }
}

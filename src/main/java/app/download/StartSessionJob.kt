/*
 * Emits a DismissEvent, then runs an AdLoader for the host and owner on the host's dispatcher
 * through ComposeUtils.fetchResult and emits that result, in the same shape as LoadPagesJob.
 */
package app.download

import app.events.DismissEvent
import app.proxy.ComposeUtils
import app.session.SessionOwner
import kotlinx.coroutines.flow.FlowCollector

internal class StartSessionJob(
    private val host: ImageRepository,
    private val owner: SessionOwner,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(DismissEvent())
        val apiService = host.dispatcher
        val loader = AdLoader(host, owner)
        collector.emit(ComposeUtils.fetchResult(apiService, loader))
    }
}

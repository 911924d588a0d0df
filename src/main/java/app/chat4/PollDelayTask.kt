/*
 * Suspending task that waits 500 ms, then sends PollSignal on the service's signals.
 */
package app.chat4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PollDelayTask(private val service: TicketService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        service.signals.send(PollSignal)
    }
}

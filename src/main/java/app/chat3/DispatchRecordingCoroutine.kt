/*
 * Collects the connection client's event flow and hands each event to an EventCollector built with
 * the view model and 2. It suspends until the flow ends or the coroutine is cancelled.
 */
package app.chat3

import kotlinx.coroutines.CoroutineScope

class DispatchRecordingCoroutine(
    private val owner: ChatViewModel
) {
    suspend fun invoke(scope: CoroutineScope) {
        val flow = owner.chatDependencies.connection.client.events
        flow.collect(EventCollector(owner, 2))
    }
}

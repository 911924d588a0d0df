/*
 * Suspending task that reads the saved title and message from preferences and writes them into
 * service.state.
 */
package app.chat4

import app.flow.FlowCollectors
import app.model.MessageUpdate
import kotlinx.coroutines.CoroutineScope

class LoadTicketTask(private val service: TicketService) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = service.state
        val current = service.newState()
        val pref = service.holder.preferences
        // A null read becomes an empty string, so MessageUpdate always gets text.
        val savedTitle = FlowCollectors.readValue(pref.keyOf(service.titleKey)) as String? ?: ""
        val savedMessage = FlowCollectors.readValue(pref.keyOf(service.messageKey)) as String? ?: ""
        // Only the title and message are set here; every other field comes from newState(), not
        // from the previous state.value.
        state.value = current.copy(title = MessageUpdate(savedTitle), message = MessageUpdate(savedMessage))
    }
}

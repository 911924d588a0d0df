/*
 * Asks the server for one message by its remote id, but only when the local message flow's first
 * value is missing. The request is sent over the socket as a get-message ping event.
 */
package app.chat

import app.chat.remote2.GetMessageBodyDto
import app.realtime.PingEvent
import model.data.ModelConstants
import kotlinx.coroutines.flow.firstOrNull

class GetMessageCoroutine(private val localMessage: MessageFlow, private val owner: ChatRepository, private val remoteId: String) {
    suspend fun invoke() {
        // The server is only asked when the flow yields nothing
        if (localMessage.firstOrNull() == null) {
            // The body is GetMessageBodyDto(remoteId) as JSON from the default serializer, and an
            // ActionDispatcher wrapping a kind-6 ChatEventHandler is passed as previous.
            owner.socketClient.socket.send(
                event = PingEvent("get-message"),
                body = ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                    GetMessageBodyDto.serializer(),
                    GetMessageBodyDto(remoteId)
                ),
                previous = ActionDispatcher(21, null, ChatEventHandler(owner, 6))
            )
        }
    }
}

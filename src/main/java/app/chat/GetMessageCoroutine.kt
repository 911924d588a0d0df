package app.chat

import app.chat.database.SqlEntityMapper
import app.chat.remote2.GetMessageBodyDto
import app.realtime.PingEvent
import model.data.ModelConstants
import kotlinx.coroutines.flow.firstOrNull

class GetMessageCoroutine(private val localMessage: MessageFlow, private val owner: ChatRepository, private val remoteId: String) {
    suspend fun invoke() {
        // The server is only asked when the flow yields nothing
        if (localMessage.firstOrNull() == null) {
            // The request body is the remote id wrapped in GetMessageBodyDto, encoded with the
            // shared default serializer before sending.
            owner.api.client.send(
                event = PingEvent("get-message"),
                body = ModelConstants.DEFAULT_SERIALIZER.encodeToString(
                    GetMessageBodyDto.serializer(),
                    GetMessageBodyDto(remoteId)
                ),
                previous = ActionDispatcher(21, SqlEntityMapper(20), ChatEventHandler(owner, 6))
            )
        }
    }
}

/*
 * Wraps one socket round trip in a flow step. The collector first gets a loading RequestState,
 * then the instant message's id and status are encoded as JSON and sent as
 * "update-instant-message". The flow suspends until the socket callback answers, and that answer
 * is emitted as is.
 */
package app.chat5

import app.callbacks.ContinuationCallback
import app.chat.ChatRepository
import app.json.element.JsonCodec
import app.network.RequestState
import app.profile3.InstantMessage
import app.profile3.status
import app.realtime.PingEvent
import app.realtime.SocketClient
import chat.instantmessage.dto.UpdateInstantMessageBody
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading state, sends the "update-instant-message" event and emits the answer.
 */
class UpdateInstantMessageUseCase(
    val repository: ChatRepository,
    val messageId: String,
    val message: InstantMessage
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // This reaches the collector before anything is sent on the socket.
        collector.emit(RequestState(null, 3))
        val chat = repository
        val instantMessageBody = UpdateInstantMessageBody(messageId, message.status)
        val api = chat.socketClient
        // The coroutine stays suspended until ContinuationCallback resumes it; if no answer
        // arrives, nothing more is emitted.
        val result = suspendCoroutine<Any?> { continuation ->
            val event = PingEvent("update-instant-message")
            val content = JsonCodec.json.encodeToString(UpdateInstantMessageBody.serializer(), instantMessageBody)
            SocketClient.send(api.socket, event, content, ContinuationCallback(continuation, 9))
        }
        collector.emit(result)
    }
}

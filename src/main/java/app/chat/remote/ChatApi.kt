/*
 * Chat and support-ticket operations go over two transports. HTTP calls through the client decode
 * each response body into a DTO. Realtime socket requests pair an event name with a JSON payload
 * encoded by ModelConstants.json. Socket replies either go to caller-supplied emitters (getChat)
 * or resume a suspended coroutine through SocketResultHandler. Chat listing, messages and
 * reactions use the socket, while deletion, tickets, file upload and push-token updates use HTTP.
 */
package app.chat.remote

import app.camera.ui.AppUtils
import app.chat.DownloadProgressListener
import app.chat.remote2.GetChatBodyDto
import app.chat.remote2.GetChatListBodyDto
import app.model3.UpdateFcmBody
import app.realtime.PingEvent
import app.realtime.SocketClient
import app.route.DeleteChatEndpoint
import app.route.FcmTokenEndpoint
import app.route.ReadTicketsEndpoint
import app.route.SendFileInChatEndpoint
import app.route.TicketsEndpoint
import app.route.UnreadCountEndpoint
import app.serial.TicketListDto
import app.serial.TicketUnreadCountResponseDto
import chat.message.dto.GetMessagesBodyDto
import chat.message.dto.MessageOrder
import events.Emitter
import file.SendFileInChatResponseDto
import handlers.SocketResultHandler
import app.async.callbacks.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlin.coroutines.suspendCoroutine
import model.data.BasicResponseDto
import model.data.ModelConstants

class ChatApi(val client: HttpClient, val requests: SocketClient) {

    /** The realtime client, as the chat repository names it. */
    val socket: SocketClient
        get() = requests

    /**
     * Despite its name, this deletes a chat: a DELETE to the delete-chat path, with the reply read
     * as BasicResponseDto.
     */
    suspend fun fetchResource(chatId: String): BasicResponseDto =
        client.request {
            method = HttpMethod.Delete
            url(DeleteChatEndpoint.INSTANCE.path)
            // setPathSegments runs on the URL builder after the base path from the previous line
            // is set, with chatId as the only segment.
            url { AppUtils.setPathSegments(this, arrayOf(chatId)) }
        }.body()

    /**
     * Callback style: it returns at once, and the outcome reaches onSuccess or onError only
     * through the ResultHandler built below.
     */
    fun getChat(chatId: String, onSuccess: Emitter, onError: Emitter) {
        requests.request(
            PingEvent("get-chat"),
            ModelConstants.json.encodeToString(GetChatBodyDto.serializer(), GetChatBodyDto(chatId)),
            ResultHandler(0, onSuccess, onError)
        )
    }

    // Suspends until the socket handler resumes the continuation with the reply.
    suspend fun getChats(cursor: String?, order: MessageOrder, limit: Int): Any? = suspendCoroutine { continuation ->
        val payload = ModelConstants.json.encodeToString(
            GetChatListBodyDto.serializer(),
            GetChatListBodyDto(cursor, order.orderType, limit)
        )
        // suspendCoroutine resumes only when the handler calls the continuation, so a reply that
        // never arrives leaves the caller suspended.
        val handler = SocketResultHandler(continuation, this, 2)
        requests.request(PingEvent("get-chats"), payload, handler)
    }

    // Suspends until the socket handler resumes the continuation with the reply.
    suspend fun getChatMessages(chatId: String, cursor: String?, order: MessageOrder, limit: Int): Any? = suspendCoroutine { continuation ->
        val payload = ModelConstants.json.encodeToString(
            GetMessagesBodyDto.serializer(),
            GetMessagesBodyDto(chatId, cursor, order.orderType, limit)
        )
        // This handler is built without the api reference, unlike the one in getChats, and is
        // otherwise handled the same way.
        val handler = SocketResultHandler(continuation, 4)
        requests.request(PingEvent("get-chat-messages"), payload, handler)
    }

    /** [getChatMessages], as the chat's pager (MessageSyncWorker) calls it; no cursor: from the newest. */
    suspend fun fetchMessages(chatId: String, cursor: String?, order: MessageOrder, limit: Int): Any? =
        getChatMessages(chatId, cursor, order, limit)

    /**
     * The reaction catalogue ("get-reactions"): suspends until the ack arrives and resumes with the
     * parsed ReactionListResponseDto, or the error result when the server refused.
     */
    suspend fun getReactions(): Any? = suspendCoroutine { continuation ->
        requests.request(PingEvent("get-reactions"), "", SocketResultHandler(continuation, 5))
    }

    /**
     * A parameterless GET whose body is decoded directly into the unread-count DTO.
     */
    suspend fun getUnreadTicketCount(): TicketUnreadCountResponseDto =
        client.get(UnreadCountEndpoint.path).body()

    suspend fun getTickets(page: Int, limit: Int): TicketListDto =
        client.get(TicketsEndpoint.path) {
            // page and limit are sent as query parameters exactly as given, with no range check
            // here.
            parameter("page", page)
            parameter("limit", limit)
        }.body()

    /**
     * Despite its name, this POSTs with no body to the read-tickets path and decodes a
     * BasicResponseDto.
     */
    suspend fun getConfig(): BasicResponseDto =
        client.request {
            method = HttpMethod.Post
            url(ReadTicketsEndpoint.INSTANCE.path)
        }.body()

    /**
     * The whole file is held in memory as bytes, and fileName may be null when it is passed to the
     * form builder.
     */
    suspend fun sendFileInChat(
        chatId: Long,
        fileName: String?,
        mimeType: String,
        bytes: ByteArray,
        progressListener: DownloadProgressListener
    ): SendFileInChatResponseDto =
        client.request {
            method = HttpMethod.Post
            url(SendFileInChatEndpoint.INSTANCE.path)
            setBody(MultiPartFormDataContent(formData(AudioFormDataBuilder(bytes, chatId, mimeType, fileName))))
            // Upload progress is forwarded to progressListener while the multipart body is sent.
            onUpload(UploadContentOperationProvider(0, progressListener))
        }.body()

    suspend fun postBody(updateFcmBody: UpdateFcmBody?): BasicResponseDto =
        client.request {
            method = HttpMethod.Put
            url(FcmTokenEndpoint.path)
            // The push-token body is passed to setBody as given, including when it is null.
            setBody(updateFcmBody)
        }.body()
}

/*
 * Stores a plain text message for a chat in the owner's database, mapped as a local message with
 * the MESSAGE content type, the reply body and the session id.
 */
package app.chat

import app.chat.ChatRepository
import app.serialization.ContentType
import app.ui.screen.AlertCards
import app.ui.screen.mapLocalMessage
import chat.message.dto.MessageBodyDto

class SendTextAction(
    private val text: String?,
    private val owner: ChatRepository,
    private val chat: MessageBodyDto,
    private val sessionId: String,
    private val chatKey: String,
    private val author: String,
) {

    suspend fun send() {
        // Null text returns early, so no message is saved.
        val message = text ?: return
        owner.database.saveMessage(
            AlertCards.mapLocalMessage(
                content = message,
                contentType = ContentType.MESSAGE.code,
                reply_to_message_id = chat,
                sessionId = sessionId,
                chatId = chatKey,
                createTime = author
            )
        )
    }
}

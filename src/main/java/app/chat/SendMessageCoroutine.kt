/*
 * Records a send result: on success the chat summary is updated, and on failure the message entity
 * is saved with false.
 */
package app.chat

import chat.message.dto.MessageResponseDto

class SendMessageCoroutine(private val owner: ChatRepository, private val response: MessageResponseDto) {
    suspend fun invoke() {
        val message = response.data
        if (response.success) {
            owner.database.updateChatSummary(message.chatId)
        } else {
            owner.database.saveMessageEntity(message, false)
        }
    }
}

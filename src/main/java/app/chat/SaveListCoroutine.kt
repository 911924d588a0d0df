/*
 * Saves one instant message DTO by wrapping it in a one-element list for saveChats.
 */
package app.chat

import chat.instantmessage.dto.InstantMessageDto

class SaveListCoroutine(private val owner: ChatRepository, private val messages: InstantMessageDto) {
    suspend fun invoke() {
        owner.database.saveChats(listOf(messages))
    }
}

/*
 * Saves the chat carried by an update DTO, together with its members.
 */
package app.chat

import app.chat.remote2.ChatUpdateDto

class UpdateCoroutine(private val owner: ChatRepository, private val request: ChatUpdateDto) {
    suspend fun invoke() {
        owner.database.saveChatsWithMembers(request.chat)
    }
}

/*
 * Saves one chat DTO together with its members into the owner's database.
 */
package app.chat

import app.chat.remote2.ChatDto

class InsertCoroutine(private val owner: ChatRepository, private val request: ChatDto) {
    suspend fun invoke() {
        owner.database.saveChatsWithMembers(request)
    }
}

/*
 * Saves the message entity together with the given enabled value in the owner's database.
 */
package app.chat

import chat.message.dto.MessageDto

class SetFlagCoroutine(private val owner: ChatRepository, private val params: MessageDto, private val enabled: Boolean) {
    suspend fun invoke() {
        owner.database.saveMessageEntity(params, enabled)
    }
}

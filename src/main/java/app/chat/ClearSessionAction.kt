/*
 * Clears the chat session stored under key in the parent's database.
 */
package app.chat

class ClearSessionAction(private val parent: ChatRepository, private val key: String) {
    suspend operator fun invoke() {
        parent.database.chatQueries.clearSession(key)
    }
}

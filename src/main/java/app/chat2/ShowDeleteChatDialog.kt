/*
 * Event opening the delete dialog for a chat, carrying the other user's name to store with it.
 */
package app.chat2

data class ShowDeleteChatDialog(
    val chatId: String,
    val otherUserName: String,
) : ChatsEvent()

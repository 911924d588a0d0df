package app.chat2

/** Hides the message shown after a message event. */
object DismissMessage : ChatsEvent()

/** Deletes the chat the delete dialog was opened for. */
object DeleteChat : ChatsEvent()

/** Closes the delete dialog without deleting. */
object DismissDeleteChatDialog : ChatsEvent()

/** Effect: open the chat with [chatId]. */
data class NavigateToChat(val chatId: String)

/** Effect: open the chat with the user [userId] (an accepted message request). */
data class NavigateToUserChat(val userId: String)

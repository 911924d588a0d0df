package app.chat2

/** Hides the message shown after a message event. */
object DismissMessage : ChatsEvent()

/** Deletes the chat the delete dialog was opened for. */
object DeleteChat : ChatsEvent()

/** Closes the delete dialog without deleting. */
object DismissDeleteChatDialog : ChatsEvent()

/** Effect: open the chat with [GotoChat.chatId]. */
typealias NavigateToChat = GotoChat

/** Effect: open the chat with the user [GotoChatByUserId.userId] (an accepted message request). */
typealias NavigateToUserChat = GotoChatByUserId

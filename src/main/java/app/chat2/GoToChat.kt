/*
 * Event asking onEvent to queue navigation to the chat with chatId.
 */
package app.chat2

data class GoToChat(
    val chatId: String,
) : ChatsEvent()

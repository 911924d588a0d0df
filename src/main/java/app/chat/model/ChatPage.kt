package app.chat.model

/** The admin chat's opening message: its text, when it was sent (ISO-8601) and its sender. */
data class ChatPage(
    val text: String?,
    val timestamp: String,
    val sender: String
)

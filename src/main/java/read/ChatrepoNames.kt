package read

import kotlinx.serialization.Serializable

/** The realtime "message-seen" body: the chat whose messages were read up to [timestamp] (ISO-8601). */
@Serializable
data class ChatReadRequest(
    val chatId: String,
    val timestamp: String
)

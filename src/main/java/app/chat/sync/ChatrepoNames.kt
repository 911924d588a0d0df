package app.chat.sync

import kotlinx.serialization.Serializable

/** The realtime "message-seen" event's data: [user] read the chat [chatId] up to [timestamp] (ISO-8601). */
@Serializable
data class SyncPayload(
    val chatId: String,
    val timestamp: String,
    val user: String
)

package app.admin

import app.chat.database.ChatEntity
import app.chat.model.ChatPage
import app.serialization.MessageKind
import kotlinx.datetime.Instant
import app.util.booleanToLong

/**
 * Builds the admin chat row for the given message: the pinned support chat, its last message
 * this one.
 */
fun ChatPage.toAdminChatMessage(
    status: Int
): ChatEntity {
    val dto = this
    val isAdmin = booleanToLong(true)
    val type = MessageKind.MESSAGE.value.toLong()
    // Missing text falls back to the same marker string used for the fixed fields.
    val content = dto.text ?: "****AdminChat****"
    val timestamp = dto.timestamp
    // timestampSeen is the DTO timestamp parsed to epoch milliseconds.
    val timestampSeen = Instant.parse(timestamp).toEpochMilliseconds()
    return ChatEntity(
        "****AdminChat****",
        "****AdminChat****",
        isAdmin,
        0L,
        "****AdminChat****",
        timestamp,
        type,
        null,
        dto.sender,
        content,
        status.toLong(),
        timestamp,
        dto.timestamp,
        timestampSeen
    )
}

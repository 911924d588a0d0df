package file

import chat.message.dto.MessageDto
import kotlinx.serialization.Serializable

/**
 * The reply to a file sent in a chat: the server's envelope with the message the file became.
 */
@Serializable
data class SendFileInChatResponseDto(
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null,
    val data: MessageDto? = null,
)

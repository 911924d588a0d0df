/*
 * Holds a response envelope: event name, response type, success flag, message text and one
 * MessageDto.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponseDto(
    val eventName: String,
    val responseType: String,
    val success: Boolean,
    val message: String,
    val data: MessageDto
)

/*
 * Wraps a page of messages in an envelope that carries an event name, a response type, a success
 * flag and a message text.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable(with = MessageListResponseDtoSerializer::class)
data class MessageListResponseDto(
    val eventName: String,
    val responseType: String,
    val success: Boolean,
    val message: String,
    val data: MessageListResponseDataDto
) {
    companion object { }
}

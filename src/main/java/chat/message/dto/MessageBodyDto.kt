/*
 * Serializable new-message body; replayMessageId is its only nullable field.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyDto(
    val clientRequestId: Long,
    val replayMessageId: String?,
    val endUser: String,
    val message: String,
)

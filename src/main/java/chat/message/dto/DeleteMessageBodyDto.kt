/*
 * Serializable holder for one required messageId string.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMessageBodyDto(
    val messageId: String
)

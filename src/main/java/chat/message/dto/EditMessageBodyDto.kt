/*
 * Serializable holder for an edit; remoteId travels under the serial name messageId.
 */
package chat.message.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditMessageBodyDto(
    @SerialName("messageId")
    val remoteId: String,
    val clientRequestId: Long,
    val message: String,
)

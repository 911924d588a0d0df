/*
 * Describes a file attached to a message: its name and a duration.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable(with = MessageFileDtoSerializer::class)
data class MessageFileDto(
    val filename: String,
    val duration: Long
) {
    companion object { }
}

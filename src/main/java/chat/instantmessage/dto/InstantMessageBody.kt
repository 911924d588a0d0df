/*
 * Request body carrying one required endUser string, serialized by InstantMessageBodySerializer.
 */
package chat.instantmessage.dto

import kotlinx.serialization.Serializable

@Serializable(with = InstantMessageBodySerializer::class)
data class InstantMessageBody(val endUser: String) {
    companion object
}

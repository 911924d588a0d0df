/*
 * Wraps a chat-list reply: the event and response type, a success flag, a message and the paged
 * DataDto payload.
 */
package app.chat.remote2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each key must be present.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.ChatListResponseDto")
data class ChatListResponseDto(

    val eventName: String,

    val responseType: String,

    val success: Boolean,

    val message: String,

    val data: DataDto,

) {

    companion object

}

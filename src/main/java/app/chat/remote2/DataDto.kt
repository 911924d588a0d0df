/*
 * Holds one page of chats together with its page, limit and pages counts.
 */
package app.chat.remote2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key docs is read into chats.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.ChatListResponseDto.DataDto")
data class DataDto(

    @SerialName("docs")
    val chats: List<ChatDto>,

    val page: Long,

    val limit: Long,

    val pages: Long,

) {

    companion object

}

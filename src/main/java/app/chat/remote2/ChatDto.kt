/*
 * Describes one chat decoded with kotlinx.serialization: its users, timestamps, an optional last
 * message and the unread count.
 */
package app.chat.remote2

import chat.message.dto.MessageUnpopulatedDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import profile.PrivateProfileLiteDto

/**
 * The keys _id and __v fill id and v, and nullable fields default to null, so JSON that omits them
 * still decodes.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.ChatDto")
data class ChatDto(

    @SerialName("_id")
    val id: String,

    val users: List<PrivateProfileLiteDto>,

    val lastMessageAt: String? = null,

    val createdAt: String,

    val updatedAt: String,

    @SerialName("__v")
    val v: Int? = null,

    val lastMessage: MessageUnpopulatedDto? = null,

    val unreadCount: Int,

    val createdAtMillis: Long? = null

) {

    companion object

}

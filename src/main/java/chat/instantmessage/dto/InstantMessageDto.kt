/*
 * Holds one instant message record where id, user and createdAt must be present, while endUser,
 * status and updatedAt default to null.
 */
package chat.instantmessage.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import profile.PrivateProfileLiteDto

@Serializable(with = InstantMessageDtoSerializer::class)
data class InstantMessageDto (
    @SerialName("_id") val id: String,
    val user: PrivateProfileLiteDto,
    val endUser: PrivateProfileLiteDto? = null,
    val status: Int? = null,
    val createdAt: String,
    val updatedAt: String? = null
)

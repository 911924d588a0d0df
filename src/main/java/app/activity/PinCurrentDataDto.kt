/*
 * Serializable record linking a pin and a user profile with an hour count and creation, update and
 * expiry timestamps, all kept as plain strings.
 */
package app.activity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import profile.PrivateProfileLiteDto

@Serializable
@SerialName("uk.quavovo.data.remote.dto.activity.PinCurrentDataDto")
data class PinCurrentDataDto(
    @SerialName("_id") val id: String,
    val createdAt: String,
    @SerialName("expire_at") val expireAt: String,
    val hours: Int,
    val pin: PinDto,
    val updatedAt: String,
    val user: PrivateProfileLiteDto
)

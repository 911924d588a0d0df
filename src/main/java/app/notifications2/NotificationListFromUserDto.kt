/*
 * Holds a notification's sender as decoded from JSON. The id and gender may be absent, but
 * publicData is required.
 */
package app.notifications2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable as Serializable2
import profile.PublicProfileLiteDto

@Serializable2
data class NotificationListFromUserDto(
    @SerialName("_id")
    val id: String? = null,
    val gender: Int? = null,
    val publicData: PublicProfileLiteDto
)

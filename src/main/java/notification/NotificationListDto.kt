package notification

import app.notifications2.NotificationListFromUserDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of the in-app notifications, in the server's paged envelope.
 */
@Serializable
data class NotificationListDto(
    val data: List<NotificationListDataDto>,
    val limit: Int,
    val message: String,
    val nextPage: Int? = 0,
    val page: Int,
    val pages: Int,
    val prevPage: Int? = 0,
    val status: Int,
    val success: Boolean,
    val totalDocs: Int,
)

/**
 * One notification; [fromUser] is the user it is about, absent for system notices.
 */
@Serializable
data class NotificationListDataDto(
    @SerialName("_id")
    val id: String,
    val userId: String? = null,
    val fromUser: NotificationListFromUserDto? = null,
    val title: String? = null,
    val description: String? = null,
    val type: Int? = null,
    val read: Boolean? = null,
    val createdAt: String? = null,
)

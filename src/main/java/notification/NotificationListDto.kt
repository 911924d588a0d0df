package notification

import app.notifications2.NotificationListFromUserDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One page of GET ‹NotificationListEndpoint›?page: the notifications, and page of pages. */
@Serializable
data class NotificationListDto(
    val data: List<NotificationListDataDto> = emptyList(),
    val page: Int? = null,
    val pages: Int? = null,
    val limit: Int? = null,
    val totalDocs: Int? = null,
    val message: String? = null,
    val status: Int? = null,
    val success: Boolean? = null
)

/** One notification; fromUser is absent for notifications the system sends. */
@Serializable
data class NotificationListDataDto(
    @SerialName("_id")
    val id: String,
    val userId: String? = null,
    val fromUser: NotificationListFromUserDto? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val title: String? = null,
    val read: Boolean? = null,
    val type: Int? = null
)

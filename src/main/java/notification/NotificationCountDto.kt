package notification

import kotlinx.serialization.Serializable

/** The reply of GET ‹NotificationCountEndpoint›: data is the number of unread notifications. */
@Serializable
data class NotificationCountDto(
    val data: Int,
    val message: String,
    val status: Int,
    val success: Boolean
)

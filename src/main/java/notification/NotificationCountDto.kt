package notification

import kotlinx.serialization.Serializable

/**
 * The unread notification count ([data]) in the server's reply envelope.
 */
@Serializable
data class NotificationCountDto(
    val data: Int,
    val message: String,
    val status: Int,
    val success: Boolean,
)

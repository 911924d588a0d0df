package app.serial

import kotlinx.serialization.Serializable

/**
 * The backend's envelope around the unread support-ticket count: status, whether the call
 * succeeded, the server's message and the count with the last ticket message.
 */
@Serializable
data class TicketUnreadCountResponseDto(
    val status: Int? = null,
    val success: Boolean? = null,
    val message: String? = null,
    val data: TicketUnreadCountDto
)

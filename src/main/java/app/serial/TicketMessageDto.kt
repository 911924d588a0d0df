package app.serial

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One message of a support ticket as the backend sends it: its id, the text, whether support
 * (an admin) wrote it, and when. Every key may be missing and then decodes as null.
 */
@Serializable
data class TicketMessageDto(
    @SerialName("_id")
    val id: String? = null,
    val message: String? = null,
    val admin: Boolean? = null,
    val createdAt: String? = null
)

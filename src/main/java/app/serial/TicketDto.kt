/*
 * Serialized form of one ticket, in which id and both timestamps are required and every other
 * field defaults to null when absent.
 */
package app.serial

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class TicketDto(
    val id: String,
    val user: String? = null,
    val assignedAdmin: String? = null,
    val title: String? = null,
    val status: Int? = null,
    val createdAt: String,
    val updatedAt: String,
    val myTicket: QueryConfig? = null,
    val answer: List<JsonElement>? = null
)

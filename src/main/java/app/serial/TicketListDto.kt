/*
 * One page of tickets with paging metadata, where every field defaults to null when it is missing.
 */
package app.serial

import kotlinx.serialization.Serializable

@Serializable
data class TicketListDto(
    val success: Boolean? = null,
    val status: Int? = null,
    val message: String? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val pages: Int? = null,
    val totalDocs: Int? = null,
    val data: List<TicketDto>? = null
)

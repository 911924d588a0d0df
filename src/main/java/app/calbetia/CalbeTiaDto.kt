/*
 * Paged response envelope holding CalbeTiaDataDto items, page counters and status; nextPage and
 * prevPage default to null when absent.
 */
package app.calbetia

import kotlinx.serialization.Serializable

@Serializable
data class CalbeTiaDto(
    val data: List<CalbeTiaDataDto>,
    val limit: Int,
    val message: String,
    val nextPage: Int? = null,
    val page: Int,
    val pages: Int,
    val prevPage: Int? = null,
    val status: Int,
    val success: Boolean,
    val totalDocs: Int
)

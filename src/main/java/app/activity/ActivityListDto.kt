/*
 * A page of activity entries with paging counters, message, status and success; nextPage and
 * prevPage default to null.
 */
package app.activity

import kotlinx.serialization.Serializable

@Serializable
data class ActivityListDto(
    val data: List<ActivityListDataDto>,
    val page: Int,
    val limit: Int,
    val nextPage: Int? = null,
    val prevPage: Int? = null,
    val pages: Int,
    val totalDocs: Int,
    val message: String,
    val status: Int,
    val success: Boolean
)

/*
 * Holds one serialized page of store items with paging counts; nextPage and prevPage default to
 * null, and list entries may be null.
 */
package app.store2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.store.StoreItemsDto")
data class StoreItemsDto(
    val success: Boolean,
    val status: Int,
    val message: String,
    val page: Int,
    val limit: Int,
    val nextPage: Int? = null,
    val prevPage: Int? = null,
    val pages: Int,
    val totalDocs: Int,
    val data: List<StoreItemsDataDto?>,
)

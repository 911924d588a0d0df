package app.activity

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A missing nextPage or prevPage decodes as 0, while an explicit null stays null.
 */
@Serializable
data class BlockListDto (
    val data: List<@Contextual Any>,
    val limit: Int,
    val message: String,
    val nextPage: Int? = 0,
    val page: Int,
    val pages: Int,
    val prevPage: Int? = 0,
    val status: Int,
    val success: Boolean,
    val totalDocs: Int
)

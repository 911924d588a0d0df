/*
 * Serializable paged sticker response: the sticker list is required, while every paging and status
 * field is nullable and defaults to null when absent.
 */
package app.sync6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.sticker.StickerDataDto")
data class StickerDataDto(
    val data: List<StickerDto>,
    val limit: Int? = null,
    val message: String? = null,
    val nextPage: Int? = null,
    val page: Int? = null,
    val pages: Int? = null,
    val status: Int? = null,
    val success: Boolean? = null,
    val totalDocs: Int? = null
)

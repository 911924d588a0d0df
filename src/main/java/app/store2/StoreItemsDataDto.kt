package app.store2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO for Store item data.
 */
@Serializable
@SerialName("uk.quavovo.data.remote.dto.store.StoreItemsDataDto")
data class StoreItemsDataDto(
    @SerialName(value = "_id") val id: String,
    val voiceCount: Int,
    val reactionCount: Int,
    val stickerCount: Int,
    val price: Int,
    val status: Boolean,
    val createdAt: String,
    val updatedAt: String,
)

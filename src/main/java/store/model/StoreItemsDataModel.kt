/*
 * One store item record: an id, optional counts, price and timestamps, and a non-null status.
 */
package store.model

data class StoreItemsDataModel(
    val id: String,
    val voiceCount: Int?,
    val reactionCount: Int?,
    val stickerCount: Int?,
    val price: Int?,
    val status: Boolean,
    val createdAt: String?,
    val updatedAt: String?,
)

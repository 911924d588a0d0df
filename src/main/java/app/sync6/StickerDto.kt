/*
 * Serializable sticker record whose id is read from the "_id" key.
 */
package app.sync6

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.data.remote.dto.chat.message.sticker.StickerDto")
data class StickerDto(
    val fileName: String,
    @SerialName("_id")
    val id: String,
    val status: Boolean,
) {
    /**
     * Status defaults to true when only a file name and id are given.
     */
    constructor(fileName: String, id: String) : this(fileName, id, true)
}

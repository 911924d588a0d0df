/*
 * Serializable sticker record whose image address is the server base URL joined directly to
 * fileName, with no separator added.
 */
package app.serialization

import config.ServerConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("uk.quavovo.domain.model.chat.StickerModel")
data class StickerModel(
    val id: String,
    val fileName: String,
    val syncedAt: Long,
) {
    val imgUrl: String = ServerConfig.current.baseUrl + fileName
}

package channel

import app.mapping.toMessageContent
import app.serialization.StickerModel
import app.sync6.StickerDto

/** The sticker DTO-to-model mapping, under the name the sticker list's page step calls it by. */
object ChannelFactory {
    fun toDomain(dto: StickerDto): StickerModel = toMessageContent(dto)
}

package app.mapping

import app.serialization.StickerModel
import app.sync6.StickerDto

/**
 * The sticker a message carries (its stored StickerDto JSON) as the chat screens show it. It was
 * never synced into the sticker catalogue, so its syncedAt is 0.
 */
fun toMessageContent(sticker: StickerDto): StickerModel = StickerModel(sticker.id, sticker.fileName, 0L)

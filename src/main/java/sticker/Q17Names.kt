package sticker

/** The sticker DTO of a chat message. */
typealias StickerDto = app.sync6.StickerDto

package app.sync6

/** The sticker a chat message carries (`MessageDto.sticker`): the sticker DTO of this package. */
typealias Sticker = StickerDto

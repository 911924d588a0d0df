package app.serialization

/** The type code a sent message is stored under. */
typealias ContentType = MessageKind

/** The sticker a sent sticker's row holds (its file name and id). */
typealias Coordinates = app.sync6.StickerDto

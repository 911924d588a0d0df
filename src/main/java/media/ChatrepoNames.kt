package media

/** The sticker a local message carries (fileName, id), stored as the message's sticker JSON. */
typealias StickerImage = app.sync6.StickerDto

package model

import app.serialization.ReactionModel
import app.sync6.StickerDto

/** A reaction of the catalogue, as the chat repository sends it. */
typealias ChatItem = ReactionModel

/** Default reactions are free; the others count against the inventory. */
val ReactionModel.isRead: Boolean
    get() = isDefault

/** A sticker of the catalogue, as the chat repository sends it. */
typealias Sticker = StickerDto

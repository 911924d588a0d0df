package sticker.dto

/** The sticker DTO of a chat message and its generated serializer. */
typealias StickerDto = app.sync6.StickerDto

val StickerDtoSerializer = app.sync6.StickerDto.serializer()

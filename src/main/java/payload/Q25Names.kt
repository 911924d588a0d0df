package payload

/** The realtime "send-message" body. */
typealias SendMessagePayload = chat.message.dto.MessageBodyDto

/** The realtime "send-sticker" body. */
typealias StickerPayload = chat.message.dto.StickerBodyDto

/** The realtime "edit-message" body. */
typealias EditMessagePayload = chat.message.dto.EditMessageBodyDto

package chat.message.dto

typealias MessageDirection = MessageOrder

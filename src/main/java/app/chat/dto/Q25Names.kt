package app.chat.dto

typealias ChatListOrder = chat.message.dto.MessageOrder

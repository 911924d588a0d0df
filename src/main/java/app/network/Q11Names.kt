package app.network

typealias MessageDto = chat.message.dto.MessageDto

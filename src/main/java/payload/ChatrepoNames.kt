package payload

import chat.message.dto.MessageDto
import chat.message.dto.MessageResponseDto

/** The server's reply to a reaction: the message as it now stands. */
typealias ChatDetails = MessageResponseDto

/** The message the reply carries. */
val MessageResponseDto.lastMessage: MessageDto
    get() = data

package app.chat.dto

import chat.message.dto.MessageDto
import kotlinx.serialization.Serializable

/** A realtime event that carries one message, the server's copy. */
@Serializable
data class MessageEvent(val message: MessageDto)

package chat.message.dto

import app.sync6.Sticker
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; every other field must be present or decoding
 * fails.
 */
@Serializable
data class MessageDto(
    val id: String,
    val user: String,
    val clientRequestId: String,
    val chatId: String,
    val v: Int? = null,
    val createdAt: String,
    val edited: Boolean,
    val file: MessageFileDto? = null,
    val message: String? = null,
    val sticker: Sticker? = null,
    val replayMessageId: String? = null,
    val replayMessage: MessageDto? = null,
    val reactions: List<String>,
    val seen: Boolean,
    val deleted: Boolean = false,
    val type: Int,
    val updatedAt: String
)

package app.mapper

import app.chat.database.ChatEntity
import app.chat.remote2.ChatDto
import mappers.toMessageModel

/** A server chat as its stored row, [endUserId] the other participant (the store's own mapping). */
fun ChatDto.toChatEntity(endUserId: String): ChatEntity = toMessageModel(endUserId)

package app.common

import app.chat.database.MessageEntity
import app.chat.mapper.toChatItem
import app.serialization.MessageModel
import app.serialization.ReactionModel

/** A stored message with its reactions, as the chat shows it ([toChatItem]). */
fun MessageEntity.toModel(reactions: List<ReactionModel>): MessageModel = toChatItem(reactions)

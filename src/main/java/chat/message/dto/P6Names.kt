package chat.message.dto

/** One reaction on a message: who reacted and with which reaction. */
typealias Reaction = reaction.MessageReactionDto

package app.reaction

import app.chat.database.ReactionEntity
import extensions.toProfileModel
import reaction.ReactionDto

/** A reaction of the server's catalogue as the Reaction.sq row that keeps it. */
fun ReactionDto.toReactionsModel(): ReactionEntity = toProfileModel()

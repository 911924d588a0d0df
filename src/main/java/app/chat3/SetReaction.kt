/*
 * View action that pairs a message id with a reaction, which may be null.
 */
package app.chat3

import app.serialization.ReactionModel

data class SetReaction(
    val messageId: String,
    val reaction: ReactionModel?
) : ViewAction()

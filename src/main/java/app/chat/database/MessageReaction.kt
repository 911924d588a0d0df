/*
 * Ties a user, a message and a reaction together by string ids.
 */
package app.chat.database

data class MessageReaction(

    val userId: String,
    val messageId: String,
    val reactionId : String)

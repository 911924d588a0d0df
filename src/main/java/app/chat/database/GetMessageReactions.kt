/*
 * Holds one reaction on a message, with both isDefault columns kept as Long.
 */
package app.chat.database

data class GetMessageReactions(
    val messageId: String,
    val reactionId: String,
    val userId: String,
    val url: String,
    val isDefault: Long,
    val isDefault_: Long,
    val createdAt: String,
    val updatedAt: String,
    val createdAtMillis: Long,
)

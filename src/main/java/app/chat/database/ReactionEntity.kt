/*
 * Value record for a reaction's id, url, isDefault number and timestamps.
 */
package app.chat.database

data class ReactionEntity(
    val id: String,
    val url: String,
    val isDefault: Long,
    val createdAt: String,
    val updatedAt: String,
    val createdAtMillis : Long,
)

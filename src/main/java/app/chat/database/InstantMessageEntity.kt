/*
 * Plain six-column row built by branch 0 of EntityFactory.
 */
package app.chat.database

data class InstantMessageEntity(
    val id: String,
    val userId: String,
    val username: String,
    val verified: Long,
    val profileImage: String,
    val createdAtMillis: Long,
)

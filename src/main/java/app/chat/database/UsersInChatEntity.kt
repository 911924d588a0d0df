/*
 * Pairs one chat id with one user id as a value record.
 */
package app.chat.database

data class UsersInChatEntity(
    val chatId: String,
    val userId: String
)

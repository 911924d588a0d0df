/*
 * Holds one chat's unsent draft text keyed by its chat id.
 */
package app.chat.database

data class DraftEntity(
    val chatId: String,
    val message: String
)

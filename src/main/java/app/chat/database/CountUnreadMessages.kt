/*
 * Wraps one nullable Long sum of unread counts; callers must handle null.
 */
package app.chat.database

data class CountUnreadMessages(
    val sum: Long?,
)

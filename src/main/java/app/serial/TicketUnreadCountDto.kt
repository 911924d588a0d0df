/*
 * Unread count with the last message, which is nullable but has no default.
 */
package app.serial

import kotlinx.serialization.Serializable

@Serializable
data class TicketUnreadCountDto(
    val unreadCount: Int,
    val lastMessage: QueryConfig?
)

/*
 * Serializable paging query for a chat's messages; lastMessageId may be null.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetMessagesBodyDto(
    val chatId: String,
    val lastMessageId: String?,
    val orderType: Int,
    val limit: Int,
)

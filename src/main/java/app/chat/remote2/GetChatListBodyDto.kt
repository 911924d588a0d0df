/*
 * Holds the three chat-list request values, which GetChatListBodyDtoSerializer encodes and
 * decodes.
 */
package app.chat.remote2

import kotlinx.serialization.Serializable

@Serializable(with = GetChatListBodyDtoSerializer::class)
data class GetChatListBodyDto(
    val lastChatId: String?,
    val orderType: Int,
    val limit: Int
) {
    companion object
}

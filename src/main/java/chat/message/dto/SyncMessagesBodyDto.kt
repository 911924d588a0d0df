/*
 * Holds chatId, a lastUpdatedAt string and a limit, encoded by SyncMessagesBodyDtoSerializer.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable(with = SyncMessagesBodyDtoSerializer::class)
public data class SyncMessagesBodyDto(public val chatId: String, public val lastUpdatedAt: String,
    public val limit: Int)

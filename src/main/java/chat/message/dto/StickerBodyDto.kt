/*
 * Holds clientRequestId, an optional replayMessageId, endUser and sticker, read and written
 * through StickerBodyDtoSerializer.
 */
package chat.message.dto

import kotlinx.serialization.Serializable

@Serializable(with = StickerBodyDtoSerializer::class)
public data class StickerBodyDto(
  public val clientRequestId: Long,
  public val replayMessageId: String?,
  public val endUser: String,
  public val sticker: String)

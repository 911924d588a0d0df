/*
 * Describes one chat message with user and chatId as plain strings, and binds it to
 * MessageUnpopulatedDtoSerializer for reading and writing. The nullable properties and deleted
 * have defaults, so the serializer may leave them out. The companion's childSerializers array is
 * indexed by element position and is read by that serializer.
 */
package chat.message.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import reaction.ReactionDto

@Serializable(with = MessageUnpopulatedDtoSerializer::class)
public data class MessageUnpopulatedDto(
  @SerialName("_id") public val id: String,
  public val user: String,
  public val clientRequestId: String,
  public val chatId: String,
  @SerialName("__v") public val v: Int? = null,
  public val createdAt: String,
  public val edited: Boolean,
  public val file: MessageFileDto? = null,
  public val sticker: String? = null,
  public val message: String? = null,
  public val replayMessageId: String? = null,
  public val replayMessage: MessageDto? = null,
  public val reactions: List<ReactionDto>,
  public val seen: Boolean,
  public val deleted: Boolean = false,
  public val type: Int,
  public val updatedAt: String) {
  /**
   * The array has 17 slots, one per descriptor element, so slot i lines up with element i.
   */
  public companion object {
    // Only the reactions list (element 12) has a lazily created serializer
    @JvmField
    public val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(null, null,
        null, null, null, null, null, null, null, null, null, null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ReactionDto.serializer()) }, null,
        null, null, null)
  }
}

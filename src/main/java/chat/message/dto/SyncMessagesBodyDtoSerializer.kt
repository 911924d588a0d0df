/*
 * Writes and reads SyncMessagesBodyDto as three required elements. deserialize records each
 * element read as a seenMask bit and throws unless all three were present; serialize writes them
 * in index order. The descriptor, childSerializers() and both methods share one index order: 0
 * chatId, 1 lastUpdatedAt, 2 limit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package chat.message.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object SyncMessagesBodyDtoSerializer : GeneratedSerializer<SyncMessagesBodyDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "uk.quavovo.data.remote.dto.chat.message.SyncMessagesBodyDto", generatedSerializer = this,
      elementsCount = 3).apply {
    addElement("chatId", false)
    addElement("lastUpdatedAt", false)
    addElement("limit", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      String.serializer(),
      String.serializer(),
      Int.serializer())

  public override fun deserialize(decoder: Decoder): SyncMessagesBodyDto {
    var `input`: CompositeDecoder = decoder.beginStructure(descriptor)
    var chatId: String? = null
    var lastUpdatedAt: String? = null
    // The 0 here is only a placeholder; a missing limit fails the mask check rather than decoding
    // as 0.
    var limit: Int = 0
    var seenMask: Int = 0
    var index: Int = 0
    var readNext: Boolean = true
    while (readNext) {
      // -1 ends the loop, and any index above 2 throws UnknownFieldException.
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readNext = false
        0 -> {
          chatId = input.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 0x1
        }
        1 -> {
          lastUpdatedAt = input.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0x2
        }
        2 -> {
          limit = input.decodeIntElement(descriptor, 2)
          seenMask = seenMask or 0x4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // All three elements are required
    if (7 != (seenMask and 7)) {
      // 7 covers bits 0 to 2. For input with only chatId and limit the mask is 0x5, so
      // lastUpdatedAt is reported missing.
      throwMissingFieldException(seenMask, 7, descriptor)
    }
    // Both assertions hold, because the check above guarantees both strings were read.
    return SyncMessagesBodyDto(chatId = chatId!!, lastUpdatedAt = lastUpdatedAt!!, limit = limit)
  }

  public override fun serialize(encoder: Encoder, `value`: SyncMessagesBodyDto): Unit {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.chatId)
    composite.encodeStringElement(descriptor, 1, value.lastUpdatedAt)
    // limit is written as is, with no range check, so 0 or negative values go out unchanged.
    composite.encodeIntElement(descriptor, 2, value.limit)
    composite.endStructure(descriptor)
  }
}

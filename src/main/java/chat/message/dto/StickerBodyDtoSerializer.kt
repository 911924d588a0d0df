/*
 * Writes and reads StickerBodyDto as four elements, each marked required. serialize writes every
 * element in index order and never skips one. deserialize sets one seenMask bit per element read,
 * then refuses to build the object unless all four bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package chat.message.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object StickerBodyDtoSerializer : GeneratedSerializer<StickerBodyDto> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "uk.quavovo.data.remote.dto.chat.message.StickerBodyDto", generatedSerializer = this,
      elementsCount = 4).apply {
    addElement("clientRequestId", false)
    // replayMessageId is nullable yet marked required: the key must be present in input, though
    // its value may be null, and a missing key fails decoding.
    addElement("replayMessageId", false)
    addElement("endUser", false)
    addElement("sticker", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      Long.serializer(),
      String.serializer().nullable,
      String.serializer(),
      String.serializer())

  public override fun serialize(encoder: Encoder, `value`: StickerBodyDto): Unit {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeLongElement(descriptor, 0, value.clientRequestId)
    // This serializer does not skip the element when it is null, unlike the optional elements of
    // MessageUnpopulatedDtoSerializer.
    composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.replayMessageId)
    composite.encodeStringElement(descriptor, 2, value.endUser)
    composite.encodeStringElement(descriptor, 3, value.sticker)
    composite.endStructure(descriptor)
  }

  public override fun deserialize(decoder: Decoder): StickerBodyDto {
    var `input`: CompositeDecoder = decoder.beginStructure(descriptor)
    // The 0L start value cannot leak out: a missing clientRequestId leaves bit 0x1 unset, and the
    // mask check throws.
    var clientRequestId: Long = 0L
    var replayMessageId: String? = null
    var endUser: String? = null
    var sticker: String? = null
    var seenMask: Int = 0
    var index: Int = 0
    var readNext: Boolean = true
    while (readNext) {
      index = input.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readNext = false
        0 -> {
          clientRequestId = input.decodeLongElement(descriptor, 0)
          seenMask = seenMask or 0x1
        }
        1 -> {
          replayMessageId = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(),
              replayMessageId)
          seenMask = seenMask or 0x2
        }
        2 -> {
          endUser = input.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 0x4
        }
        3 -> {
          sticker = input.decodeStringElement(descriptor, 3)
          seenMask = seenMask or 0x8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // All four elements are required
    if (0xf != (seenMask and 0xf)) {
      // 0xf covers bits 0 to 3. For input with only clientRequestId and sticker the mask is 0x9,
      // and 0x9 and 0xf is 0x9, so replayMessageId and endUser are reported missing.
      throwMissingFieldException(seenMask, 0xf, descriptor)
    }
    // replayMessageId is not asserted, because null is a valid value for it.
    return StickerBodyDto(clientRequestId = clientRequestId, replayMessageId = replayMessageId,
        endUser = endUser!!, sticker = sticker!!)
  }
}

/*
 * Writes and reads MessageUnpopulatedDto as a structure of 17 named elements, in the order
 * declared by descriptor. serialize walks the elements in index order and leaves out optional ones
 * that hold their default, unless the format asks for defaults. deserialize accepts elements in
 * any order and records each one read as a bit in seenMask. It builds the object only after every
 * required element has arrived. The element names, their optional flags, childSerializers() and
 * both index-based methods must stay in step, so adding or moving a field means changing all of
 * them together.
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
import reaction.ReactionDto

/**
 * Singleton that keeps no state between calls; every working value in deserialize is a local.
 */
public object MessageUnpopulatedDtoSerializer : GeneratedSerializer<MessageUnpopulatedDto> {
  /**
   * The serial name is a fixed string unrelated to this Kotlin package, so moving or renaming the
   * class leaves it unchanged; elementsCount must equal the number of addElement calls below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName =
      "uk.quavovo.data.remote.dto.chat.message.MessageUnpopulatedDto", generatedSerializer = this,
      elementsCount = 17).apply {
    addElement("_id", false)
    addElement("user", false)
    addElement("clientRequestId", false)
    // The key is chat, not chatId: formats read and write the descriptor's names, so a payload
    // keyed chatId would not fill this element.
    addElement("chat", false)
    // The second argument marks an element optional; here __v, elements 7 to 11 and deleted are
    // optional, matching the properties that have defaults.
    addElement("__v", true)
    addElement("createdAt", false)
    addElement("edited", false)
    addElement("file", true)
    addElement("sticker", true)
    addElement("message", true)
    addElement("replayMessageId", true)
    addElement("replayMessage", true)
    addElement("reactions", false)
    addElement("seen", false)
    addElement("deleted", true)
    addElement("type", false)
    addElement("updatedAt", false)
  }

  /**
   * Returns element serializers in descriptor order; elements 4 and 7 to 11 are wrapped in
   * nullable so they can carry null, and element 12 reuses the companion's lazy list serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
      Int.serializer().nullable,
      String.serializer(),
      Boolean.serializer(),
      MessageFileDtoSerializer.nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      String.serializer().nullable,
      MessageDtoSerializer.nullable,
      MessageUnpopulatedDto.childSerializers[12]!!.value,
      Boolean.serializer(),
      Boolean.serializer(),
      Int.serializer(),
      String.serializer())

  public override fun serialize(encoder: Encoder, `value`: MessageUnpopulatedDto): Unit {
    val composite: CompositeEncoder = encoder.beginStructure(descriptor)
    composite.encodeStringElement(descriptor, 0, value.id)
    composite.encodeStringElement(descriptor, 1, value.user)
    composite.encodeStringElement(descriptor, 2, value.clientRequestId)
    composite.encodeStringElement(descriptor, 3, value.chatId)
    // An optional element is written only when it differs from its null default or
    // shouldEncodeElementDefault says defaults are wanted; with encoding of defaults off, v = null
    // produces no __v key at all.
    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.v != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.v)
    }
    composite.encodeStringElement(descriptor, 5, value.createdAt)
    composite.encodeBooleanElement(descriptor, 6, value.edited)
    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.file != null) {
      composite.encodeNullableSerializableElement(descriptor, 7, MessageFileDtoSerializer, value.file)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 8) || value.sticker != null) {
      composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.sticker)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 9) || value.message != null) {
      composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.message)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 10) || value.replayMessageId != null) {
      composite.encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.replayMessageId)
    }
    if (composite.shouldEncodeElementDefault(descriptor, 11) || value.replayMessage != null) {
      composite.encodeNullableSerializableElement(descriptor, 11, MessageDtoSerializer, value.replayMessage)
    }
    // The cast is unchecked: the lazy value is typed KSerializer<*> but holds a ListSerializer of
    // ReactionDto, the only non-null slot of the companion array.
    composite.encodeSerializableElement(descriptor, 12,
        MessageUnpopulatedDto.childSerializers[12]!!.value as KSerializer<List<ReactionDto>>, value.reactions)
    composite.encodeBooleanElement(descriptor, 13, value.seen)
    // deleted defaults to false, so false is skipped unless defaults are to be encoded, while true
    // is always written.
    if (composite.shouldEncodeElementDefault(descriptor, 14) || value.deleted) {
      composite.encodeBooleanElement(descriptor, 14, value.deleted)
    }
    composite.encodeIntElement(descriptor, 15, value.type)
    composite.encodeStringElement(descriptor, 16, value.updatedAt)
    composite.endStructure(descriptor)
  }

  /**
   * Starts with placeholders: nulls for object fields, and false or 0 for primitives. A
   * placeholder never reaches the result for a required field, because the mask check throws first
   * if that field was not read.
   */
  public override fun deserialize(decoder: Decoder): MessageUnpopulatedDto {
    var `input`: CompositeDecoder = decoder.beginStructure(descriptor)
    var id: String? = null
    var user: String? = null
    var clientRequestId: String? = null
    var chatId: String? = null
    var v: Int? = null
    var createdAt: String? = null
    var edited: Boolean = false
    var file: MessageFileDto? = null
    var sticker: String? = null
    var message: String? = null
    var replayMessageId: String? = null
    var replayMessage: MessageDto? = null
    var reactions: List<ReactionDto>? = null
    var seen: Boolean = false
    var deleted: Boolean = false
    var type: Int = 0
    var updatedAt: String? = null
    // Bit i is set when element i is decoded; for example, reading seen (index 13) sets 0x2000.
    var seenMask: Int = 0
    var index: Int = 0
    var readNext: Boolean = true
    while (readNext) {
      // decodeElementIndex yields the next element index in the order the input supplies it, or -1
      // (DECODE_DONE) once the structure is exhausted. Any index outside 0 to 16 reaches the else
      // branch and throws UnknownFieldException.
      index = input.decodeElementIndex(descriptor)
      // Each case assigns its variable and sets its bit; a key repeated in the input is simply
      // assigned again, so the last value read is kept.
      when (index) {
        -1 -> readNext = false
        0 -> {
          id = input.decodeStringElement(descriptor, 0)
          seenMask = seenMask or 0x1
        }
        1 -> {
          user = input.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0x2
        }
        2 -> {
          clientRequestId = input.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 0x4
        }
        3 -> {
          chatId = input.decodeStringElement(descriptor, 3)
          seenMask = seenMask or 0x8
        }
        4 -> {
          v = input.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), v)
          seenMask = seenMask or 0x10
        }
        5 -> {
          createdAt = input.decodeStringElement(descriptor, 5)
          seenMask = seenMask or 0x20
        }
        6 -> {
          edited = input.decodeBooleanElement(descriptor, 6)
          seenMask = seenMask or 0x40
        }
        7 -> {
          file = input.decodeNullableSerializableElement(descriptor, 7, MessageFileDtoSerializer, file)
          seenMask = seenMask or 0x80
        }
        8 -> {
          sticker = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), sticker)
          seenMask = seenMask or 0x100
        }
        9 -> {
          message = input.decodeNullableSerializableElement(descriptor, 9, String.serializer(), message)
          seenMask = seenMask or 0x200
        }
        10 -> {
          replayMessageId = input.decodeNullableSerializableElement(descriptor, 10, String.serializer(),
              replayMessageId)
          seenMask = seenMask or 0x400
        }
        11 -> {
          replayMessage = input.decodeNullableSerializableElement(descriptor, 11, MessageDtoSerializer,
              replayMessage)
          seenMask = seenMask or 0x800
        }
        12 -> {
          reactions = input.decodeSerializableElement(descriptor, 12,
              MessageUnpopulatedDto.childSerializers[12]!!.value as KSerializer<List<ReactionDto>>, reactions)
          seenMask = seenMask or 0x1000
        }
        13 -> {
          seen = input.decodeBooleanElement(descriptor, 13)
          seenMask = seenMask or 0x2000
        }
        14 -> {
          deleted = input.decodeBooleanElement(descriptor, 14)
          seenMask = seenMask or 0x4000
        }
        15 -> {
          type = input.decodeIntElement(descriptor, 15)
          seenMask = seenMask or 0x8000
        }
        16 -> {
          updatedAt = input.decodeStringElement(descriptor, 16)
          seenMask = seenMask or 0x10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Ends the structure before the required-field check, so the decoder has consumed the whole
    // object even when the check then throws.
    input.endStructure(descriptor)
    // Every element without a default value must have been read
    if (0x1b06f != (seenMask and 0x1b06f)) {
      // 0x1b06f has bits 0 to 3, 5, 6, 12, 13, 15 and 16 set, exactly the indices added with
      // optional false. For input lacking seen and type, seenMask and 0x1b06f lacks 0x2000 and
      // 0x8000, so throwMissingFieldException reports those two element names from the descriptor.
      throwMissingFieldException(seenMask, 0x1b06f, descriptor)
    }
    // The non-null assertions cannot fail, since each asserted variable's bit is in the required
    // mask; an absent reactions list therefore stops decoding rather than becoming an empty list.
    return MessageUnpopulatedDto(id = id!!, user = user!!, clientRequestId = clientRequestId!!,
        chatId = chatId!!, v = v, createdAt = createdAt!!, edited = edited, file =
        file, sticker = sticker, message = message, replayMessageId = replayMessageId, replayMessage =
        replayMessage, reactions = reactions!!, seen = seen, deleted = deleted, type = type,
        updatedAt = updatedAt!!)
  }
}

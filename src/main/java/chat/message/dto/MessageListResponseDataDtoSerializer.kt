/*
 * Encodes and decodes MessageListResponseDataDto as a structure of four elements whose keys are
 * "docs", "page", "limit" and "pages", with the messages list carried under "docs". Both serialize
 * and deserialize take the list serializer from index 0 of
 * MessageListResponseDataDto.childSerializers, and the three counts are plain longs. Decoding
 * accepts the elements in any order, tracks them in a bitmask and rejects input that lacks any of
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.message.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object MessageListResponseDataDtoSerializer : GeneratedSerializer<MessageListResponseDataDto> {

    /**
     * Entries follow the descriptor's index order. The [0] lookup relies on that slot being
     * non-null in the companion array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        MessageListResponseDataDto.childSerializers[0]!!.value,
        Long.serializer(),
        Long.serializer(),
        Long.serializer(),
    )

    override fun deserialize(decoder: Decoder): MessageListResponseDataDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The cast restores the list type that the untyped lazy array loses. The lazy value is
        // built here on the first decode if nothing has built it yet.
        @Suppress("UNCHECKED_CAST")
        val child0 = MessageListResponseDataDto.childSerializers[0]!!.value as KSerializer<List<MessageDto>>
        var flag0 = true
        var field0: List<MessageDto>? = null

        var field1: Long = 0L

        var field2: Long = 0L

        var field3: Long = 0L

        var bitMask0 = 0

        while (flag0) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag0 = false

                0 -> {
                    // If a list was already read, it goes back to the decoder as previousValue,
                    // for formats that merge a repeated element.
                    field0 = composite.decodeSerializableElement(descriptor, i, child0, field0)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    field1 = composite.decodeLongElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    field2 = composite.decodeLongElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    field3 = composite.decodeLongElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b1000
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)
        // All four elements are required
        if ((bitMask0 and 0b1111) != 0b1111) {
            // Example: a page with "docs", "page" and "pages" but no "limit" gives 0b1011. Masked
            // with 0b1111 this differs from 0b1111, and the clear bit 2 identifies "limit" as
            // missing.
            throwMissingFieldException(bitMask0, 0b1111, descriptor)
        }
        return MessageListResponseDataDto(
            field0!!,
            field1,
            field2,
            field3,
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.chat.message.MessageListResponseDto.DataDto", this, 4
    ).apply {
        // The key "docs" differs from the property name messages, so renaming it changes which key
        // is read and written.
        addElement("docs", false)
        addElement("page", false)
        addElement("limit", false)
        addElement("pages", false)
    }

    /**
     * Writes all four elements every time, in index order, with no skipping of default values.
     */
    override fun serialize(encoder: Encoder, value: MessageListResponseDataDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        @Suppress("UNCHECKED_CAST")
        composite.encodeSerializableElement(
            descriptor,
            0,
            MessageListResponseDataDto.childSerializers[0]!!.value as KSerializer<List<MessageDto>>,
            value.messages,
        )
        composite.encodeLongElement(
            descriptor,
            1,
            value.page,
        )
        composite.encodeLongElement(
            descriptor,
            2,
            value.limit,
        )
        composite.encodeLongElement(
            descriptor,
            3,
            value.pages,
        )
        composite.endStructure(descriptor)
    }
}

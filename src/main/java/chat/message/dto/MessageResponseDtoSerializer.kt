/*
 * Encodes and decodes MessageResponseDto, an envelope shaped like the list response but whose
 * "data" element is a single MessageDto handled by MessageDto.serializer(). The descriptor lists
 * eventName, responseType, success, message and data as required elements 0 to 4. Deserialize
 * collects the elements in any order into nullable holders and marks each one in a bitmask. It
 * builds the result only when all five bits are set, and serialize writes all five in index order.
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
public object MessageResponseDtoSerializer : GeneratedSerializer<MessageResponseDto> {

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        MessageDto.serializer(),
    )

    override fun deserialize(decoder: Decoder): MessageResponseDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var flag0 = true
        var field0: String? = null

        var field1: String? = null

        var field2: Boolean = false

        var field3: String? = null

        var field4: MessageDto? = null

        var bitMask0 = 0

        while (flag0) {
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag0 = false

                0 -> {
                    field0 = composite.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    field1 = composite.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b10
                }

                2 -> {
                    field2 = composite.decodeBooleanElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b100
                }

                3 -> {
                    field3 = composite.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b1000
                }

                4 -> {
                    // If a MessageDto was already read, it is passed back as previousValue when a
                    // "data" key repeats.
                    field4 = composite.decodeSerializableElement(descriptor, i, MessageDto.serializer(), field4)
                    bitMask0 = bitMask0 or 0b10000
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)
        // The whole mask is compared. With every key present except "success", the mask is
        // 0b11011, so bit 2 is reported missing instead of success silently defaulting to false.
        if (0b11111 != (0b11111 and bitMask0)) throwMissingFieldException(bitMask0, 0b11111, descriptor)
        return MessageResponseDto(
            field0!!,
            field1!!,
            field2,
            field3!!,
            field4!!,
        )
    }

    /**
     * The count 5 must equal the number of addElement calls. The element names are the keys that
     * decoding looks for.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.chat.message.MessageResponseDto", this, 5
    ).apply {
        addElement("eventName", false)
        addElement("responseType", false)
        addElement("success", false)
        addElement("message", false)
        addElement("data", false)
    }

    /**
     * The nested message opens its own structure inside this one through MessageDto.serializer().
     */
    override fun serialize(encoder: Encoder, value: MessageResponseDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.eventName,
        )
        composite.encodeStringElement(
            descriptor,
            1,
            value.responseType,
        )
        composite.encodeBooleanElement(
            descriptor,
            2,
            value.success,
        )
        composite.encodeStringElement(
            descriptor,
            3,
            value.message,
        )
        composite.encodeSerializableElement(
            descriptor,
            4,
            MessageDto.serializer(),
            value.data,
        )
        composite.endStructure(descriptor)
    }
}

/*
 * Encodes and decodes the MessageListResponseDto envelope: the four scalar elements eventName,
 * responseType, success and message, followed by the nested page object under "data". The nested
 * element is handed to MessageListResponseDataDtoSerializer in both directions. Decoding this
 * envelope therefore drives that serializer, which in turn drives the list serializer for
 * MessageDto. Every element must be present; decoding accepts any order, and encoding follows the
 * descriptor indices.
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
public object MessageListResponseDtoSerializer : GeneratedSerializer<MessageListResponseDto> {

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        MessageListResponseDataDtoSerializer,
    )

    /**
     * The string and data holders start as null and success starts as false. The mask check at the
     * end makes sure none of these placeholders is returned.
     */
    override fun deserialize(decoder: Decoder): MessageListResponseDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var flag0 = true
        var field0: String? = null

        var field1: String? = null

        var field2: Boolean = false

        var field3: String? = null

        var field4: MessageListResponseDataDto? = null

        var bitMask0 = 0

        while (flag0) {
            // The loop exits only on DECODE_DONE. Any index other than 0 to 4 ends in
            // UnknownFieldException.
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
                    // field4 goes back to the decoder as previousValue, so a repeated "data"
                    // element is decoded with the earlier object available.
                    field4 = composite.decodeSerializableElement(descriptor, i, MessageListResponseDataDtoSerializer, field4)
                    bitMask0 = bitMask0 or 0b10000
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)
        // All five elements are required
        if ((bitMask0 and 0b11111) != 0b11111) {
            // Example: a reply with success=false and no "data" key sets only bits 0 to 3, giving
            // 0b01111. That fails the check with element 4 reported missing, so an envelope
            // without a data object cannot be decoded.
            throwMissingFieldException(bitMask0, 0b11111, descriptor)
        }
        return MessageListResponseDto(
            field0!!,
            field1!!,
            field2,
            field3!!,
            field4!!,
        )
    }

    /**
     * The order of the addElement calls fixes the indices that both serialize and deserialize use.
     * Reordering them without changing those indices would mismatch the fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.chat.message.MessageListResponseDto", this, 5
    ).apply {
        addElement("eventName", false)
        addElement("responseType", false)
        addElement("success", false)
        addElement("message", false)
        addElement("data", false)
    }

    /**
     * Writes every element, including the nested page, which MessageListResponseDataDtoSerializer
     * opens as its own structure.
     */
    override fun serialize(encoder: Encoder, value: MessageListResponseDto) {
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
            MessageListResponseDataDtoSerializer,
            value.data,
        )
        composite.endStructure(descriptor)
    }
}

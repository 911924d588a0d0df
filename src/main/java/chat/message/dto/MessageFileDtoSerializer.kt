/*
 * Converts MessageFileDto to and from any kotlinx.serialization format by hand, through the
 * library's GeneratedSerializer interface. The descriptor fixes element 0 as "filename" and
 * element 1 as "duration". serialize writes both elements in that order. deserialize reads them in
 * whatever order the decoder yields and records each one in a bitmask. Both elements are required,
 * so decoding fails unless both bits are set.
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
public object MessageFileDtoSerializer : GeneratedSerializer<MessageFileDto> {

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
    )

    /**
     * The holders start as null and 0L. The 0L never reaches the result, because the mask check
     * rejects input that lacks element 1.
     */
    override fun deserialize(decoder: Decoder): MessageFileDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var flag0 = true
        var field0: String? = null

        var field1: Long = 0L

        var bitMask0 = 0

        while (flag0) {
            // If a key repeats, its bit is set again and the later value overwrites the earlier
            // one.
            when (val i = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> flag0 = false

                0 -> {
                    field0 = composite.decodeStringElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b1
                }

                1 -> {
                    field1 = composite.decodeLongElement(descriptor, i)
                    bitMask0 = bitMask0 or 0b10
                }

                else -> throw UnknownFieldException(i)
            }
        }

        composite.endStructure(descriptor)
        // Both elements are required
        if ((bitMask0 and 0b11) != 0b11) {
            // Example: input with only "filename" leaves the mask at 0b01, and 0b01 and 0b11 gives
            // 0b01, so element 1, "duration", is reported missing.
            throwMissingFieldException(bitMask0, 0b11, descriptor)
        }
        return MessageFileDto(
            field0!!,
            field1,
        )
    }

    /**
     * The count 2 must match the number of addElement calls, and false marks each element as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.chat.message.MessageFileDto", this, 2
    ).apply {
        addElement("filename", false)
        addElement("duration", false)
    }

    override fun serialize(encoder: Encoder, value: MessageFileDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.filename,
        )
        composite.encodeLongElement(
            descriptor,
            1,
            value.duration,
        )
        composite.endStructure(descriptor)
    }
}

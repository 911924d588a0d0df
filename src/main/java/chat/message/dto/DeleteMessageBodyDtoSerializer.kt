// The plugin's own serializer types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.message.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Encodes and decodes DeleteMessageBodyDto as a one-element structure. The element index, the
 * bitmask bit and the childSerializers position of messageId must all agree.
 */
@OptIn(InternalSerializationApi::class)
object DeleteMessageBodyDtoSerializer : GeneratedSerializer<DeleteMessageBodyDto> {
    /**
     * The descriptor's serialName is this string, not the Kotlin class name. The count 1 must
     * equal the number of addElement calls. Passing this lets the descriptor take element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.chat.message.DeleteMessageBodyDto",
            this,
            1,
        ).apply {
            // Element 0 is required. Its name is the key read and written, and its position is the
            // index used below.
            addElement("messageId", false)
        }


    /**
     * One serializer per element, in index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): DeleteMessageBodyDto {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var set0 = 0
        var bitMask0 = 0
        var messageId: String? = null

        // Elements are read in any order until the decoder returns -1. Bit 0x1 records that
        // messageId arrived, and any other index throws UnknownFieldException.
        while (set0 != -1) {
            when (val index = struct.decodeElementIndex(descriptor)) {
                -1 -> set0 = -1
                0 -> {
                    messageId = struct.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)

        // All fields are required.
        if (0x1 != (bitMask0 and 0x1)) {
            // Input without messageId leaves bitMask0 at 0, so 0x1 != 0 and the missing element is
            // reported by its descriptor name.
            throwMissingFieldException(bitMask0, 0x1, descriptor)
        }

        // This line is reached only with bit 0x1 set, so messageId was assigned and !! does not
        // throw.
        return DeleteMessageBodyDto(
            messageId = messageId!!,
        )
    }

    /**
     * The single element is written unconditionally, since decode requires it.
     */
    override fun serialize(encoder: Encoder, value: DeleteMessageBodyDto) {
        val descriptor = descriptor

        val struct = encoder.beginStructure(descriptor)

        struct.encodeStringElement(descriptor, 0, value.messageId)
        struct.endStructure(descriptor)
    }
}

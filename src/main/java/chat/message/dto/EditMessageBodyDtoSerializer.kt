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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes EditMessageBodyDto as three required elements. remoteId is stored under the key
 * messageId, so index 0, bit 0x1 and the first StringSerializer all refer to it.
 */
@OptIn(InternalSerializationApi::class)
object EditMessageBodyDtoSerializer : GeneratedSerializer<EditMessageBodyDto> {
    /**
     * The element count 3 must match the addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.chat.message.EditMessageBodyDto",
            this,
            3,
        ).apply {
            // Index 0 carries remoteId under the name messageId; changing this string changes the
            // key read and written.
            addElement("messageId", false)
            addElement("clientRequestId", false)
            addElement("message", false)
        }


    /**
     * Positions match the element indexes: String, Long, String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            LongSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): EditMessageBodyDto {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var set0 = 0
        var bitMask0 = 0
        var remoteId: String? = null
        // 0L is only a placeholder and never reaches the result, because bit 0x2 must be set
        // before construction.
        var clientRequestId: Long = 0L
        var message: String? = null

        // Each decoded element sets its own bit (0x1, 0x2, 0x4). A repeated key overwrites the
        // earlier value and sets the same bit again, and -1 ends the loop.
        while (set0 != -1) {
            when (val index = struct.decodeElementIndex(descriptor)) {
                -1 -> set0 = -1
                0 -> {
                    remoteId = struct.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    clientRequestId = struct.decodeLongElement(descriptor, 1)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    message = struct.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)

        // All fields are required.
        if (0x7 != (bitMask0 and 0x7)) {
            // Example: input with messageId and message but no clientRequestId gives bitMask0 0x5.
            // Since 0x7 != 0x5, clientRequestId is reported missing.
            throwMissingFieldException(bitMask0, 0x7, descriptor)
        }

        // The mask check guarantees both strings were assigned, so the !! operators do not throw.
        return EditMessageBodyDto(
            remoteId = remoteId!!,
            clientRequestId = clientRequestId,
            message = message!!,
        )
    }

    /**
     * All three elements are written in index order, with none skipped.
     */
    override fun serialize(encoder: Encoder, value: EditMessageBodyDto) {
        val descriptor = descriptor

        val struct = encoder.beginStructure(descriptor)

        struct.encodeStringElement(descriptor, 0, value.remoteId)
        struct.encodeLongElement(descriptor, 1, value.clientRequestId)
        struct.encodeStringElement(descriptor, 2, value.message)
        struct.endStructure(descriptor)
    }
}

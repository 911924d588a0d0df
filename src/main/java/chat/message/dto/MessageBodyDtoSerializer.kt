// The plugin's own serializer types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.message.dto

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes MessageBodyDto as four required elements: a Long clientRequestId, a nullable
 * replayMessageId, and the endUser and message strings.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object MessageBodyDtoSerializer : GeneratedSerializer<MessageBodyDto> {
    /**
     * The count 4 must equal the addElement calls, whose order fixes indexes 0 to 3 for decode,
     * encode and childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.chat.message.MessageBodyDto",
            this,
            4,
        ).apply {
            addElement("clientRequestId", false)
            // This element is required even though its value may be null: the key must be present.
            addElement("replayMessageId", false)
            addElement("endUser", false)
            addElement("message", false)
        }


    /**
     * Serializers are listed in index order; the nullable wrapper at index 1 marks that element
     * nullable in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableStringSerializer = StringSerializer.nullable
        return arrayOf(
            LongSerializer,
            nullableStringSerializer,
            StringSerializer,
            StringSerializer
        )
    }

    override fun deserialize(decoder: Decoder): MessageBodyDto {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var set0 = 0
        var bitMask0 = 0
        // 0L is a placeholder. Construction is reached only after bit 0x1 confirms that
        // clientRequestId was decoded.
        var clientRequestId: Long = 0L
        var replayMessageId: String? = null
        var endUser: String? = null
        var message: String? = null

        // Elements may arrive in any order. Each sets its bit (0x1 clientRequestId, 0x2
        // replayMessageId, 0x4 endUser, 0x8 message), and the loop stops at -1.
        while (set0 != -1) {
            when (val index = struct.decodeElementIndex(descriptor)) {
                -1 -> set0 = -1
                0 -> {
                    clientRequestId = struct.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    // An explicit null still sets bit 0x2, so it satisfies the required check.
                    replayMessageId = struct.decodeNullableSerializableElement(descriptor, 1, StringSerializer, replayMessageId)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    endUser = struct.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    message = struct.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)

        // All fields are required.
        if (0xf != (bitMask0 and 0xf)) {
            // Example: input lacking endUser gives bitMask0 0xb. 0xb and 0xf is 0xb, not 0xf, so
            // endUser is reported missing.
            throwMissingFieldException(bitMask0, 0xf, descriptor)
        }

        // endUser and message are assigned once the check passes, so !! does not throw;
        // replayMessageId stays nullable.
        return MessageBodyDto(
            clientRequestId = clientRequestId,
            replayMessageId = replayMessageId,
            endUser = endUser!!,
            message = message!!,
        )
    }

    override fun serialize(encoder: Encoder, value: MessageBodyDto) {
        val descriptor = descriptor

        val struct = encoder.beginStructure(descriptor)

        struct.encodeLongElement(descriptor, 0, value.clientRequestId)
        // Either branch writes element 1, so this code never leaves that key out.
        if (value.replayMessageId == null) {
            struct.encodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
        } else {
            struct.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.replayMessageId)
        }
        struct.encodeStringElement(descriptor, 2, value.endUser)
        struct.encodeStringElement(descriptor, 3, value.message)
        struct.endStructure(descriptor)
    }
}

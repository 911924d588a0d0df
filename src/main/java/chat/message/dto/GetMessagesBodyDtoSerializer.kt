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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes GetMessagesBodyDto as four required elements. lastMessageId is the only one
 * whose value may be null, but its key is still required.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GetMessagesBodyDtoSerializer : GeneratedSerializer<GetMessagesBodyDto> {
    /**
     * The four elements must match the addElement calls, and their order fixes indexes 0 to 3 used
     * by every method here.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.chat.message.GetMessagesBodyDto",
            this,
            4,
        ).apply {
            addElement("chatId", false)
            // This element is not optional despite being nullable: it has to appear, holding
            // either a string or null.
            addElement("lastMessageId", false)
            addElement("orderType", false)
            addElement("limit", false)
        }


    /**
     * The nullable wrapper at index 1 gives the descriptor a nullable element, matching
     * decodeNullableSerializableElement below.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullableStringSerializer = StringSerializer.nullable
        return arrayOf(
            StringSerializer,
            nullableStringSerializer,
            IntSerializer,
            IntSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): GetMessagesBodyDto {
        val descriptor = descriptor
        val struct = decoder.beginStructure(descriptor)
        var set0 = 0
        var bitMask0 = 0
        var chatId: String? = null
        var lastMessageId: String? = null
        // orderType and limit start at 0 only as placeholders. The mask check rejects input
        // lacking either, so 0 never stands in for a missing value.
        var orderType: Int = 0
        var limit: Int = 0

        // The loop ends at -1. Each index sets one bit from 0x1 to 0x8, and any index outside 0 to
        // 3 throws UnknownFieldException.
        while (set0 != -1) {
            when (val index = struct.decodeElementIndex(descriptor)) {
                -1 -> set0 = -1
                0 -> {
                    chatId = struct.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }

                1 -> {
                    // An explicit null also sets bit 0x2, so a null value counts as present.
                    lastMessageId = struct.decodeNullableSerializableElement(descriptor, 1, StringSerializer, lastMessageId)
                    bitMask0 = bitMask0 or 0x2
                }

                2 -> {
                    orderType = struct.decodeIntElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x4
                }

                3 -> {
                    limit = struct.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        struct.endStructure(descriptor)

        // All fields are required.
        if (0xf != (bitMask0 and 0xf)) {
            // 0xf covers bits 0 to 3. For example, input with only chatId and limit leaves 0x9, so
            // lastMessageId and orderType are reported missing.
            throwMissingFieldException(bitMask0, 0xf, descriptor)
        }

        // chatId is the only !! here and cannot throw after the check; lastMessageId passes
        // through as null or a string.
        return GetMessagesBodyDto(
            chatId = chatId!!,
            lastMessageId = lastMessageId,
            orderType = orderType,
            limit = limit,
        )
    }

    override fun serialize(encoder: Encoder, value: GetMessagesBodyDto) {
        val descriptor = descriptor

        val struct = encoder.beginStructure(descriptor)

        struct.encodeStringElement(descriptor, 0, value.chatId)
        // Both branches write element 1, so this code writes a null lastMessageId as null instead
        // of skipping the key that decode requires.
        if (value.lastMessageId == null) {
            struct.encodeNullableSerializableElement(descriptor, 1, StringSerializer, null)
        } else {
            struct.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.lastMessageId)
        }
        struct.encodeIntElement(descriptor, 2, value.orderType)
        struct.encodeIntElement(descriptor, 3, value.limit)
        struct.endStructure(descriptor)
    }
}

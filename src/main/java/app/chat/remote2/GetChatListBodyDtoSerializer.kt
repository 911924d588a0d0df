/*
 * Converts GetChatListBodyDto to and from any kotlinx.serialization format as a structure of three
 * required elements. The descriptor fixes the names and indices 0 to 2, and childSerializers,
 * deserialize and serialize must all follow them. Decoding records each element it sees in a bit
 * mask and rejects input that lacks any of them. Encoding always writes all three elements,
 * including a null lastChatId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.remote2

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

@OptIn(InternalSerializationApi::class)
internal object GetChatListBodyDtoSerializer: GeneratedSerializer<GetChatListBodyDto> {
    /**
     * The serial name is a literal that does not follow the Kotlin package, and 3 must equal the
     * number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.chat.GetChatListBodyDto",
        GetChatListBodyDtoSerializer,3).also {
        // false marks each element as required, and the missing-field check in deserialize
        // enforces this.
        it.addElement("lastChatId", false)
        it.addElement("orderType", false)
        it.addElement("limit", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        Int.serializer(),
        Int.serializer()
    )

    override fun deserialize(decoder: Decoder): GetChatListBodyDto {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        // Bit n is set once element n is decoded, so a complete input ends with bitField at 7,
        // binary 111.
        var bitField: Int = 0
        var lastChatId: String? = null
        var orderType: Int = 0
        var limit: Int = 0
        var isDone = false
        while (!isDone) {
            i = input.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    lastChatId = input.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = lastChatId)
                    // The bit is set whenever index 0 arrives, even with a null value, so an
                    // explicit null passes the required check.
                    bitField = bitField or 1
                }
                1 -> {
                    orderType = input.decodeIntElement(
                        descriptor = descriptor,
                        index = 1)
                    bitField = bitField or 2
                }
                2 -> {
                    limit = input.decodeIntElement(
                        descriptor = descriptor,
                        index = 2)
                    bitField = bitField or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        // The structure is ended before the check, so the whole object is consumed before any
        // missing-field error is raised.
        input.endStructure(descriptor)
        // All three elements are required
        if ((bitField and 7) != 7) {
            // Example: input without limit leaves bitField at 3, and 3 and 7 is 3, so this throws
            // and names the elements whose bits are clear.
            throwMissingFieldException(bitField, 7, descriptor)
        }
        return GetChatListBodyDto(lastChatId, orderType, limit)
    }

    override fun serialize(encoder: Encoder, value: GetChatListBodyDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = String.serializer(),
            value = value.lastChatId)
        output.encodeIntElement(
            descriptor = descriptor,
            index = 1,
            value = value.orderType)
        output.encodeIntElement(
            descriptor = descriptor,
            index = 2,
            value = value.limit)
        output.endStructure(descriptor)
    }
}

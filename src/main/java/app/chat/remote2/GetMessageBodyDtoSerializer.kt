/*
 * Converts GetMessageBodyDto to and from a one-element structure whose only element, messageId, is
 * a required string at index 0. Decoding loops until the decoder reports the end, keeps the last
 * messageId it sees, and fails if none arrived. Encoding always writes that one element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.remote2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
internal object GetMessageBodyDtoSerializer: GeneratedSerializer<GetMessageBodyDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.chat.GetMessageBodyDto",
        GetMessageBodyDtoSerializer,1).also {
        it.addElement("messageId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): GetMessageBodyDto {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var bitField: Int = 0
        var messageId: String = ""
        var isDone = false
        while (!isDone) {
            i = input.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    messageId = input.decodeStringElement(
                        descriptor = descriptor,
                        index = 0)
                    // With a single element, plain assignment sets the same bit that or-ing would,
                    // so a repeated messageId key just overwrites the earlier value.
                    bitField = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        // The single element is required
        if ((bitField and 1) != 1) {
            // Example: an empty object leaves bitField at 0, and 0 and 1 is 0, so the call throws
            // and names messageId as missing.
            throwMissingFieldException(bitField, 1, descriptor)
        }
        return GetMessageBodyDto(messageId)
    }

    override fun serialize(encoder: Encoder, value: GetMessageBodyDto) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Reads remoteId from the value and writes it under the element name messageId, so the
        // encoded key comes from the descriptor and not from the property name.
        output.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.remoteId)
        output.endStructure(descriptor)
    }
}

/*
 * Converts UpdateInstantMessageBody to and from kotlinx.serialization formats through a
 * two-element descriptor, with instantMessageId at index 0 and status at index 1. Neither element
 * is optional, so deserialize throws unless both bits of its mask are set. serialize always writes
 * both elements, using the primitive String and Int element calls rather than nullable wrappers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package chat.instantmessage.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object UpdateInstantMessageBodySerializer : GeneratedSerializer<UpdateInstantMessageBody>  {
    override val descriptor: SerialDescriptor

    init {
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "uk.quavovo.data.remote.dto.chat.message.instantMessage.UpdateInstantMessageBody",
            generatedSerializer = this,
            elementsCount = 2
        )
        pluginDescriptor.addElement(
            name = "instantMessageId",
            isOptional = false
        )
        pluginDescriptor.addElement(
            name = "status",
            isOptional = false
        )
        descriptor = pluginDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): UpdateInstantMessageBody {
        var flag = 0
        var field1: String? = null
        // status starts at 0 because Int is primitive here. The mask check below decides whether
        // status was present, so a missing status throws instead of quietly becoming 0.
        var field2 = 0
        return decoder.beginStructure(
            descriptor = descriptor
        ).run {
            var shouldDecode = true
            while (shouldDecode) {
                // The value -1 ends the loop, and any index other than 0 or 1 throws.
                when (val index = decodeElementIndex(descriptor)) {
                    -1 -> shouldDecode = false
                    0 -> {
                        field1 = decodeStringElement(
                            descriptor = descriptor,
                            index = index
                        )
                        flag = flag or 0b01
                    }
                    1 -> {
                        field2 = decodeIntElement(
                            descriptor = descriptor,
                            index = index
                        )
                        flag = flag or 0b10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
            // Both elements are required
            if (0b11 != (flag and 0b11)) {
                // For example, flag 0b01 means status was missing, and the exception names it.
                throwMissingFieldException(flag, 0b11, descriptor)
            }
            // field1!! cannot throw once bit 0 has been confirmed, and field2 holds the decoded
            // status.
            UpdateInstantMessageBody(
                instantMessageId = field1!!,
                status = field2
            )
        }
    }

    override fun serialize(encoder: Encoder, value: UpdateInstantMessageBody) {
        return value.run {
            encoder.beginStructure(
                descriptor = descriptor
            ).run {
                encodeStringElement(
                    descriptor = descriptor,
                    index = 0,
                    value = instantMessageId
                )
                // The named arguments make the descriptor's later position in this call harmless.
                // status is always written because it has no default.
                encodeIntElement(
                    index = 1,
                    value = status,
                    descriptor = descriptor
                )
                endStructure(descriptor)
            }
        }
    }
}

/*
 * Reads and writes BlockListDataDto as a two-element structure named _id and publicData, in the
 * style of plugin-generated kotlinx.serialization code. deserialize collects the elements in any
 * order and marks each one in a bitmask. The DTO's secondary constructor throws if either bit is
 * missing, and serialize writes both fields in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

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
import profile.PublicProfileLiteDto
import profile.PublicProfileLiteDtoSerializer

@OptIn(InternalSerializationApi::class)
object BlockListDataDtoSerializer : GeneratedSerializer<BlockListDataDto> {
    /**
     * Both elements are required; their order gives _id index 0 and publicData index 1, which the
     * decode branches and encode calls rely on.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.activity.BlockListDataDto", this, 2).apply {
        addElement("_id", false)
        addElement("publicData", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        PublicProfileLiteDtoSerializer
    )

    override fun deserialize(decoder: Decoder): BlockListDataDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldDecode = true
        var value1: String? = null
        var value2: PublicProfileLiteDto? = null
        // Bit 0 marks _id and bit 1 marks publicData; input with only _id leaves the mask at 1,
        // and 1 and 3 is not 3, so construction fails.
        var bitfield = 0
        while (shouldDecode) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    value1 = composite.decodeStringElement(descriptor, index)
                    bitfield = bitfield or (1 shl index)
                }
                1 -> {
                    value2 = composite.decodeSerializableElement(descriptor, index, PublicProfileLiteDtoSerializer, value2)
                    bitfield = bitfield or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return BlockListDataDto(bitfield, value1, value2)
    }

    /**
     * Writes both fields unconditionally, so output always carries _id and publicData.
     */
    override fun serialize(encoder: Encoder, value: BlockListDataDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, PublicProfileLiteDtoSerializer, value.publicData)
        composite.endStructure(descriptor)
    }
}

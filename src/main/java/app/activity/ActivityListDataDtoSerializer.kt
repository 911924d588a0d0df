/*
 * Reads and writes ActivityListDataDto by hand, following kotlinx.serialization's plugin-generated
 * pattern. The descriptor fixes four element names and their indexes. deserialize reads elements
 * in whatever order the decoder reports them and records each in a bitmask. It hands the mask to
 * the DTO's secondary constructor, which rejects input missing any field, and serialize writes the
 * fields back in index order.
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
object ActivityListDataDtoSerializer : GeneratedSerializer<ActivityListDataDto> {
    /**
     * Element order defines indexes 0 to 3, used by both deserialize and serialize; false marks
     * each element as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.activity.ActivityListDto.ActivityListDataDto", this, 4).apply {
        addElement("_id", false)
        addElement("createdAt", false)
        addElement("gender", false)
        addElement("publicData", false)
    }

    /**
     * Order must match the descriptor indexes: two strings, an Int, then the profile serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        PublicProfileLiteDtoSerializer
    )

    override fun deserialize(decoder: Decoder): ActivityListDataDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var shouldDecode = true
        var value1: String? = null
        var value2: String? = null
        // An Int cannot be null, so a missing gender stays 0 here and only the unset bit 2 of the
        // mask shows it was absent.
        var value3: Int = 0
        var value4: PublicProfileLiteDto? = null
        var bitfield = 0
        // Input with gender before _id yields index 2 and then 0; each branch stores its value and
        // sets bit 1 shl index, so index 3 sets 8.
        while (shouldDecode) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    value1 = composite.decodeStringElement(descriptor, index)
                    bitfield = bitfield or (1 shl index)
                }
                1 -> {
                    value2 = composite.decodeStringElement(descriptor, index)
                    bitfield = bitfield or (1 shl index)
                }
                2 -> {
                    value3 = composite.decodeIntElement(descriptor, index)
                    bitfield = bitfield or (1 shl index)
                }
                3 -> {
                    value4 = composite.decodeSerializableElement(descriptor, index, PublicProfileLiteDtoSerializer, value4)
                    bitfield = bitfield or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow the secondary constructor's order (mask, gender, _id, createdAt,
        // publicData), not the index order.
        return ActivityListDataDto(bitfield, value3, value1, value2, value4)
    }

    override fun serialize(encoder: Encoder, value: ActivityListDataDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value._id)
        composite.encodeStringElement(descriptor, 1, value.createdAt)
        composite.encodeIntElement(descriptor, 2, value.gender)
        composite.encodeSerializableElement(descriptor, 3, PublicProfileLiteDtoSerializer, value.publicData)
        composite.endStructure(descriptor)
    }
}

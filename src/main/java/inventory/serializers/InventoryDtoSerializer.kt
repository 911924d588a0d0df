/*
 * Converts InventoryDto to and from kotlinx.serialization encoders as a structure of three
 * integers, in the form the serialization plugin generates. The descriptor fixes the element
 * order, and serialize and deserialize both address elements by the indices 0, 1 and 2, so all
 * three must stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package inventory.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object InventoryDtoSerializer : GeneratedSerializer<InventoryDto> {

    /**
     * Three elements are declared, each marked non-optional, and their insertion order sets the
     * indices: voiceCount 0, stickerCount 1, reactionCount 2.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.inventory.InventoryDto", this, 3)
            .apply {
                addElement("voiceCount", false)
                addElement("stickerCount", false)
                addElement("reactionCount", false)
            }

    /**
     * Holds one IntSerializer per element, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer, IntSerializer)

    override fun serialize(encoder: Encoder, value: InventoryDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.voiceCount)
        output.encodeIntElement(descriptor, 1, value.stickerCount)
        output.encodeIntElement(descriptor, 2, value.reactionCount)
        output.endStructure(descriptor)
    }

    /**
     * Elements are read in whatever order the decoder yields them, and any element that is absent
     * keeps its zero default.
     */
    override fun deserialize(decoder: Decoder): InventoryDto {
        // Bit mask of the elements read so far
        var seen0 = 0
        var voiceCount: Int = 0
        var stickerCount: Int = 0
        var reactionCount: Int = 0

        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Returns -1 (DECODE_DONE) once the structure is exhausted, and any index above 2
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    voiceCount = input.decodeIntElement(descriptor, 0)
                    seen0 = seen0 or 0x1
                }

                1 -> {
                    stickerCount = input.decodeIntElement(descriptor, 1)
                    seen0 = seen0 or 0x2
                }

                2 -> {
                    reactionCount = input.decodeIntElement(descriptor, 2)
                    seen0 = seen0 or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Each element read sets one bit. Input holding only voiceCount and reactionCount gives a
        // mask of 0x5 and leaves stickerCount at 0. The mask is passed to the constructor as its
        // first argument.
        return InventoryDto(seen0, voiceCount, stickerCount, reactionCount)
    }
}

/*
 * Encodes and decodes InventoryModel as a structure of three optional Int elements: voice, sticker
 * and reaction. Decoding accepts the elements in any order, records which ones appeared in a bit
 * mask, and passes that mask with the values to the InventoryModel constructor. Encoding leaves
 * out any element equal to 0 unless the format asks for defaults. The file-level suppression and
 * the opt-in give access to the internal GeneratedSerializer and PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package inventory

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InventoryModelSerializer : GeneratedSerializer<InventoryModel> {
    /**
     * The order in which the elements are added fixes their indices at 0, 1 and 2, which
     * deserialize and serialize both rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.domain.model.profile.inventory.InventoryModel", this, 3).also { descriptor ->
            descriptor.addElement(name = "voice", isOptional = true)
            descriptor.addElement(name = "sticker", isOptional = true)
            descriptor.addElement(name = "reaction", isOptional = true)
        }

    /**
     * The array order must match the element indices, and each element is a plain Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                Int.serializer(),
                Int.serializer(),
                Int.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): InventoryModel {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var doDecode = true
        // Bit mask of the elements read from the input
        var index = 0
        var voice = 0
        var sticker = 0
        var reaction = 0
        // Loops until decodeElementIndex reports that no elements remain, shown as -1.
        while (doDecode) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                0 -> {
                    voice = composite.decodeIntElement(descriptor, index = 0)
                    // Each element sets its own bit. For example, input holding only sticker and
                    // reaction gives a mask of 2 or 4, which is 6, and voice stays 0.
                    index = index or 1
                }
                1 -> {
                    sticker = composite.decodeIntElement(descriptor, index = 1)
                    index = index or 2
                }
                2 -> {
                    reaction = composite.decodeIntElement(descriptor, index = 2)
                    index = index or 4
                }
                -1 -> doDecode = false
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // endStructure is called only after the loop, once every present element has been read.
        composite.endStructure(descriptor)
        // Absent elements arrive as 0, and their bit is clear in the mask passed first.
        return InventoryModel(index, voice, sticker, reaction)
    }

    override fun serialize(encoder: Encoder, value: InventoryModel) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // A voice of 0 is written only when the format requests defaults. Otherwise it is skipped
        // and decodes back to 0 with bit 1 clear.
        if (
                output.shouldEncodeElementDefault(serialDesc, 0) ||
                    value.voice != 0
        ) {
            output.encodeIntElement(
                            serialDesc,
                            index = 0,
                            value.voice
            )
        }
        if (
                output.shouldEncodeElementDefault(serialDesc, 1) ||
                    value.sticker != 0
        ) {
            output.encodeIntElement(
                            serialDesc,
                            index = 1,
                            value.sticker
            )
        }
        if (
                output.shouldEncodeElementDefault(serialDesc, 2) ||
                    value.reaction != 0
        ) {
            output.encodeIntElement(
                            serialDesc,
                            index = 2,
                            value.reaction
            )
        }
        // Closes the structure even when all three elements were skipped.
        output.endStructure(serialDesc)
    }

}

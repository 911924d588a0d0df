/*
 * Converts BlockUserBody to and from a structure with one required string element, userId.
 * deserialize collects the field together with a presence bit and hands both to the BlockUserBody
 * constructor that checks the bit, while serialize writes the single element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.serialization2.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import serializers.GeneratedSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer
import app.serialization2.ResultValue

object BlockUserBodySerializer : GeneratedSerializer<BlockUserBody> {

    /**
     * Element 0 is userId, and that position is the index both deserialize and serialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.block.BlockUserBody", this, 1).apply {
            addElement(name = "userId", isOptional = false)
        }

    override fun childSerializers(): Array<ResultValue<*>> = arrayOf(StringSerializer)

    override fun deserialize(decoder: Decoder): BlockUserBody {
        val decoder2 = decoder.beginStructure(descriptor)
        var fieldUserId: String? = null
        var bitA = 0
        while (true) {
            // Reading stops when the decoder returns -1; a repeated userId overwrites the earlier
            // value.
            val index = decoder2.decodeElementIndex(descriptor)
            if (index == -1) break
            when (index) {
                0 -> {
                    fieldUserId = decoder2.decodeStringElement(
                        descriptor,
                        0
                    )
                    // Bit 0 records that userId was read; for input without userId bitA stays 0
                    // and the constructor throws the missing-field exception.
                    bitA = bitA or 0x01
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder2.endStructure(descriptor)
        return BlockUserBody(bitA, fieldUserId)
    }

    override fun serialize(encoder: Encoder, value: BlockUserBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(
            descriptor,
            0,
            value.userId
        )
        composite.endStructure(descriptor)
    }
}

/*
 * Converts BlockedDto to and from a two-element structure, status then untilDate, through
 * kotlinx.serialization's Encoder and Decoder. The descriptor fixes each element's index and name.
 * serialize writes elements by those indices, and deserialize reads them back in whatever order
 * the decoder yields them while recording which ones arrived. childSerializers must list one
 * serializer per index, in the same order as the addElement calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers.BooleanSerializer
import serializers.GeneratedSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer

object BlockedDtoSerializer : GeneratedSerializer<BlockedDto> {

    /**
     * The element count of 2 must equal the number of addElement calls. Both elements are
     * optional, so input may leave out either one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.profile." +
                    "ProfileDto.DataDto.BlockedDto",
            this,
            2,
        ).apply {
            addElement("status", true)
            addElement("untilDate", true)
        }

    override fun serialize(encoder: Encoder, value: BlockedDto) {

        val output = encoder.beginStructure(descriptor)

        // Writes status whenever the format asks for defaults. Otherwise a null status is left out
        // entirely rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.status)
        } else if (value.status != null) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.status)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1)) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.untilDate)
        } else if (value.untilDate != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.untilDate)
        }

        output.endStructure(descriptor)

    }

    override fun deserialize(decoder: Decoder): BlockedDto {

        var bitMask0 = 0

        val input = decoder.beginStructure(descriptor)

        var status : Boolean? = null
        var untilDate : String? = null

        var loop = true

        while (loop) {
            // Indices arrive in input order, not descriptor order. A key that repeats is decoded
            // again, with the earlier value passed as the previous one, and it sets the same bit
            // again.
            when (val idx = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false

                0 -> {
                    status = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, status)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    untilDate = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, untilDate)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)

        // Bit 0 marks status and bit 1 marks untilDate. For example, input holding only untilDate
        // gives a mask of 2. The arguments follow BlockedDto's constructor order, not element
        // order.
        return BlockedDto(untilDate, bitMask0, status)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer.nullable, StringSerializer.nullable)
    }

}

/*
 * Converts DisLikeUserDataDto to and from a structure of five required string keys: _id,
 * createdAt, disliked, updatedAt and user. deserialize reads indices from the decoder until
 * DECODE_DONE, keeping each string in its own variable and setting one bit of flags per key. It
 * builds the object only when all five bits are set and otherwise throws MissingFieldException.
 * serialize writes the five properties in the same index order, which descriptor defines for both
 * methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calbetia

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for [DisLikeUserDataDto].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object DisLikeUserDataDtoSerializer : GeneratedSerializer<DisLikeUserDataDto> {
    /**
     * Indices 0 to 4 follow this order. The same numbers appear in deserialize's branches, in the
     * flag bits 1, 2, 4, 8 and 16, and in serialize, so all of them must change together.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.DisLikeUserDataDto", DisLikeUserDataDtoSerializer, 5).apply {
                addElement("_id", isOptional = false)
                addElement("createdAt", isOptional = false)
                addElement("disliked", isOptional = false)
                addElement("updatedAt", isOptional = false)
                addElement("user", isOptional = false)

                                    }

    /**
     * One String serializer per element, in descriptor order.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    public override fun deserialize(decoder: Decoder): DisLikeUserDataDto {
        // Index n sets bit 1 shl n, so a complete object gives 1+2+4+8+16 = 31.
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        var cap: String? = null
        var capCreatedAt: String? = null
        var capDisliked: String? = null
        var capUpdatedAt: String? = null
        var cap_id: String? = null
        while (loop) {
            // Any index other than DECODE_DONE or 0 to 4 reaches the else branch and throws
            // UnknownFieldException.
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    cap_id = input.decodeStringElement(descriptor, 0)
                    flags = flags or 1

                }

                1 -> {
                    capCreatedAt = input.decodeStringElement(descriptor, 1)
                    flags = flags or 2

                }

                2 -> {
                    capDisliked = input.decodeStringElement(descriptor, 2)
                    flags = flags or 4

                }

                3 -> {
                    capUpdatedAt = input.decodeStringElement(descriptor, 3)
                    flags = flags or 8

                }

                4 -> {
                    cap = input.decodeStringElement(descriptor, 4)
                    flags = flags or 16

                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Runs before the check so the decoder finishes the structure even when fields are
        // missing.
        input.endStructure(descriptor)


        // Every element is required: all five bits must be set
        if(flags == 31) {
            // Each !! holds because flags == 31 means every variable was assigned in the loop.
            // cap, the last argument, carries user.
            return DisLikeUserDataDto(cap_id!!, capCreatedAt!!, capDisliked!!, capUpdatedAt!!, cap!!)
        } else {
            // For example, input with only _id and user gives flags 1+16 = 17, so createdAt,
            // disliked and updatedAt are added in that order.
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("_id")
            if(flags and 2 == 0) missingFields.add("createdAt")
            if(flags and 4 == 0) missingFields.add("disliked")
            if(flags and 8 == 0) missingFields.add("updatedAt")
            if(flags and 16 == 0) missingFields.add("user")

            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    public override fun serialize(encoder: Encoder, `value`: DisLikeUserDataDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.createdAt)
        output.encodeStringElement(descriptor, 2, value.disliked)
        output.encodeStringElement(descriptor, 3, value.updatedAt)
        output.encodeStringElement(descriptor, 4, value.user)
        output.endStructure(descriptor)
    }
    
}

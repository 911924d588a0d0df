/*
 * Converts ClaimRewardDto to and from serialized form as a structure of four required elements:
 * the nested data object, the String message, the Int status and the Boolean success. The data
 * element goes through ClaimRewardDataDtoSerializer, which runs its own required-field check on
 * the inner object. deserialize marks each element read in a bitmask for the ClaimRewardDto
 * secondary constructor, which throws if any bit is missing; serialize always writes all four
 * elements in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.reward

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ClaimRewardDtoSerializer : GeneratedSerializer<ClaimRewardDto>  {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "uk.quavovo.data.remote.dto.home.reward.ClaimRewardDto",
        this,
        4
    ).apply {
        addElement("data", false)
        addElement("message", false)
        addElement("status", false)
        addElement("success", false)
    }

    /**
     * Positions match element indices 0 to 3, data, message, status and success; the count must
     * match the 4 given to the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ClaimRewardDataDtoSerializer,
            String.serializer(),
            Int.serializer(),
            Boolean.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ClaimRewardDto {
        // Bit values 1, 2, 4 and 8 stand for indices 0 to 3; a full payload gives 15, while one
        // lacking success gives 7, which fails the constructor's check against 15.
        var seen = 0
        var data: ClaimRewardDataDto? = null
        var message: String? = null
        var status = 0
        var success = false

        decoder.decodeStructure(descriptor) {
            var isReading = true
            while (isReading) {
                // Elements may come in any order; a repeated element overwrites the earlier value.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        // The nested object is decoded by its own serializer, so a missing
                        // rewardAmount or fullName fails there first; the data read so far goes in
                        // as the previous value.
                        data = decodeSerializableElement(descriptor, 0, ClaimRewardDataDtoSerializer, data)
                        seen = seen or 1
                    }
                    1 -> {
                        message = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        status = decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        success = decodeBooleanElement(descriptor, 3)
                        seen = seen or 8
                    }
                    CompositeDecoder.DECODE_DONE -> {
                        isReading = false
                    }
                    else -> {
                        throw UnknownFieldException(index)
                    }
                }
            }
        }
        return ClaimRewardDto(
            seen = seen,
            data = data,
            message = message,
            status = status,
            success = success
        )
    }

    /**
     * Every element is written on every call, including false and 0 values, in the order of the
     * descriptor's indices.
     */
    override fun serialize(encoder: Encoder, value: ClaimRewardDto) {
        return encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ClaimRewardDataDtoSerializer, value.data)
            encodeStringElement(descriptor, 1, value.message)
            encodeIntElement(descriptor, 2, value.status)
            encodeBooleanElement(descriptor, 3, value.success)
        }
    }

}

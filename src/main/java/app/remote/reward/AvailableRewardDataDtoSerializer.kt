/*
 * Converts AvailableRewardDataDto to and from serialized form as a structure of two required
 * elements, the Boolean available and the list dailyReward. The list is handled by the lazily
 * built ListSerializer in AvailableRewardDataDto's companion, which uses
 * AvailableDailyRewardDtoSerializer for each item. deserialize records the elements it sees in a
 * bitmask, and the AvailableRewardDataDto secondary constructor rejects the result unless both
 * bits are set.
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
object AvailableRewardDataDtoSerializer : GeneratedSerializer<AvailableRewardDataDto>  {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "uk.quavovo.data.remote.dto.home.reward.AvailableRewardDataDto",
        this,
        2,
    ).apply {
        addElement("available", false)
        addElement("dailyReward", false)
    }

    /**
     * Index 1 reads the same lazy ListSerializer that deserialize and serialize use, so the list
     * serializer is built on first use and then reused; the !! holds because only index 0 of that
     * array is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            AvailableRewardDataDto.childSerializers[1]!!.value,
        )
    }

    override fun deserialize(decoder: Decoder): AvailableRewardDataDto {
        // Bit value 1 marks available and 2 marks dailyReward; for an input holding only
        // available, seen is 1, 1 and 3 = 1 is not 3, so the constructor throws a missing-field
        // error.
        var seen = 0
        var available = false
        var dailyReward: List<AvailableDailyRewardDto>? = null

        decoder.decodeStructure(descriptor) {
            var isReading = true
            while (isReading) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        available = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The list read so far, null on its first occurrence, is passed in as the
                        // previous value.
                        dailyReward = decodeSerializableElement(descriptor, 1, AvailableRewardDataDto.childSerializers[1]!!.value, dailyReward)
                        seen = seen or 2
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
        return AvailableRewardDataDto(
            seen = seen,
            available = available,
            dailyReward = dailyReward
        )
    }

    /**
     * Both elements are written on every call, in index order; the list goes through the shared
     * lazy serializer.
     */
    override fun serialize(encoder: Encoder, value: AvailableRewardDataDto) {
        return encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.available)
            encodeSerializableElement(descriptor, 1, AvailableRewardDataDto.childSerializers[1]!!.value, value.dailyReward)
        }
    }

}

/*
 * Converts AvailableDailyRewardDto to and from serialized form as a structure of two required
 * elements, the Boolean claimed and the Int reward. deserialize takes elements in whatever order
 * the decoder reports them, notes each one in a seen bitmask and passes that mask with the values
 * to the AvailableDailyRewardDto constructor. serialize writes both elements every time, in index
 * order.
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
object AvailableDailyRewardDtoSerializer : GeneratedSerializer<AvailableDailyRewardDto>  {

    /**
     * The element count of 2 must match the addElement calls below; passing this ties the
     * descriptor to childSerializers for element types.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "uk.quavovo.data.remote.dto.home.reward.AvailableDailyRewardDto",
        this,
        2,
    ).apply {
        addElement("claimed", false)
        addElement("reward", false)
    }

    /**
     * Array positions match element indices: 0 is the Boolean for claimed, 1 is the Int for
     * reward.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Boolean.serializer(),
            Int.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): AvailableDailyRewardDto {
        // Bit value 1 marks claimed and 2 marks reward, so a payload holding both ends with seen =
        // 3.
        var seen = 0
        var claimed = false
        var reward = 0

        decoder.decodeStructure(descriptor) {
            var isReading = true
            while (isReading) {
                // Elements may come in any order; if one repeats, the later value overwrites the
                // earlier and its bit stays set.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        claimed = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        reward = decodeIntElement(descriptor, 1)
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
        return AvailableDailyRewardDto(
            seen,
            claimed,
            reward
        )
    }

    /**
     * No element is skipped, even when it holds false or 0.
     */
    override fun serialize(encoder: Encoder, value: AvailableDailyRewardDto) {
        return encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.claimed)
            encodeIntElement(descriptor, 1, value.reward)
        }
    }

}

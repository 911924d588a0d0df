/*
 * Converts ClaimRewardDataDto to and from serialized form as a structure of two required elements,
 * the Int rewardAmount and the String fullName. deserialize takes elements in whatever order the
 * decoder reports them, notes each in a seen bitmask and passes the mask to ClaimRewardDataDto's
 * secondary constructor, which throws a missing-field error unless both bits are set. serialize
 * always writes both elements in index order.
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
object ClaimRewardDataDtoSerializer : GeneratedSerializer<ClaimRewardDataDto>  {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "uk.quavovo.data.remote.dto.home.reward.ClaimRewardDataDto",
        this,
        2,
    ).apply {
        addElement("rewardAmount", false)
        addElement("fullName", false)
    }

    /**
     * Array positions match element indices: 0 is the Int for rewardAmount, 1 is the String for
     * fullName.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): ClaimRewardDataDto {
        // Bit value 1 marks rewardAmount and 2 marks fullName; an input with only fullName gives
        // seen 2, and 2 and 3 = 2 is not 3, so construction fails for the missing amount.
        var seen = 0
        // The 0 placeholder only remains when the element was absent, and that case is rejected by
        // the constructor's check.
        var rewardAmount = 0
        var fullName: String? = null

        decoder.decodeStructure(descriptor) {
            var isReading = true
            while (isReading) {
                // Elements may come in any order; a repeated element overwrites the earlier value.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        rewardAmount = decodeIntElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        fullName = decodeStringElement(descriptor, 1)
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
        return ClaimRewardDataDto(
            seen = seen,
            rewardAmount = rewardAmount,
            fullName = fullName
        )
    }

    /**
     * No element is skipped, even when rewardAmount is 0.
     */
    override fun serialize(encoder: Encoder, value: ClaimRewardDataDto) {
        return encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.rewardAmount)
            encodeStringElement(descriptor, 1, value.fullName)
        }
    }

}

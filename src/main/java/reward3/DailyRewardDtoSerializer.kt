/*
 * Converts DailyRewardDto to and from a kotlinx.serialization format by hand. The descriptor sets
 * the element indices: streak is 0 and lastClaimed is 1. childSerializers, the decode branches and
 * the encode calls all reuse those indices, so a change to one must be made in all four places.
 * Decoding collects whatever keys the format reports and builds the object at the end. Encoding
 * writes the fields in index order and skips nulls unless the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reward3

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Opts into the internal GeneratedSerializer interface and the experimental encoder and decoder
 * calls used below.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object DailyRewardDtoSerializer : GeneratedSerializer<DailyRewardDto> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "uk.quavovo.data.remote.dto.profile.reward.RewardListDto.DataDto.DailyRewardDto"
    ) {
        // Marked optional, so a payload without this key still decodes, and streak stays null
        // instead of the decode failing.
        element("streak", Int.serializer().nullable.descriptor, isOptional = true)
        element("lastClaimed", String.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Returns the element serializers in descriptor index order, so it must stay aligned with the
     * element list above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): DailyRewardDto {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var streak: Int? = null
        var lastClaimed: String? = null
        var loop = true
        while (loop) {
            // Keys may arrive in any order or be absent. Each reported index fills one variable,
            // and a key reported twice is decoded again and overwrites the earlier value.
            val index = composite.decodeElementIndex(descriptor0)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false

                // Any index other than DECODE_DONE, 0 or 1 is not defined by the descriptor and
                // throws UnknownFieldException.
                0 -> {
                    streak = composite.decodeNullableSerializableElement(
                        descriptor0,
                        0,
                        Int.serializer(),
                        streak
                    )
                }

                1 -> {
                    lastClaimed = composite.decodeNullableSerializableElement(
                        descriptor0,
                        1,
                        String.serializer(),
                        lastClaimed
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop, so the decoder finishes this object before the
        // caller reads on.
        composite.endStructure(descriptor0)
        // A key that never appeared leaves its variable null, which is the same value as the
        // constructor default.
        return DailyRewardDto(streak, lastClaimed)
    }

    override fun serialize(encoder: Encoder, value: DailyRewardDto) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)

        // Null fields are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor0, 0) || value.streak != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                0,
                Int.serializer(),
                value.streak
            )
        }
        // Example: under Json's default settings, DailyRewardDto(streak = 3, lastClaimed = null)
        // writes only the streak key. Decoding that output gives an equal object, because the
        // missing key comes back as null.
        if (composite.shouldEncodeElementDefault(descriptor0, 1) || value.lastClaimed != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                1,
                String.serializer(),
                value.lastClaimed
            )
        }
        composite.endStructure(descriptor0)
    }
}

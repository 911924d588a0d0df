/*
 * Converts DataDto to and from a kotlinx.serialization format by hand, using six elements at fixed
 * indices 0 to 5. The dailyReward element is handed to DailyRewardDtoSerializer, so the nested
 * object is read and written by that serializer inside this object's structure. The descriptor,
 * childSerializers, the decode branches and the encode calls must all keep the same index for each
 * field. Every element is optional and nullable, so an empty object decodes to a DataDto whose six
 * fields are all null.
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
object DataDtoSerializer : GeneratedSerializer<DataDto> {

    /**
     * This serial name nests under RewardListDtoSerializer's serial name, and
     * DailyRewardDtoSerializer's serial name in turn nests under this one.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "uk.quavovo.data.remote.dto.profile.reward.RewardListDto.DataDto"
    ) {
        // The nullable descriptor records that this key may hold null as well as a nested object.
        element("dailyReward", DailyRewardDtoSerializer.nullable.descriptor, isOptional = true)
        element("receivedAccountActivationReward", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("receivedCompleteProfileReward", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("receivedVerifyReward", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("receivedTelegramReward", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("receivedInstagramReward", Boolean.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Index 0 holds the nested serializer and indices 1 to 5 hold the Boolean ones. The order must
     * match the element list above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DailyRewardDtoSerializer.nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): DataDto {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var dailyReward: DailyRewardDto? = null
        var receivedAccountActivationReward: Boolean? = null
        var receivedCompleteProfileReward: Boolean? = null
        var receivedVerifyReward: Boolean? = null
        var receivedTelegramReward: Boolean? = null
        var receivedInstagramReward: Boolean? = null
        var loop = true
        // Runs until the format reports DECODE_DONE. Absent keys leave their variables null, and a
        // repeated key overwrites the earlier value.
        while (loop) {
            val index = composite.decodeElementIndex(descriptor0)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    // Delegates to DailyRewardDtoSerializer, which opens and closes its own nested
                    // structure. An explicit null in the input leaves dailyReward null.
                    dailyReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        0,
                        DailyRewardDtoSerializer,
                        dailyReward
                    )
                }

                1 -> {
                    // Indices 1 to 5 follow the descriptor order. All five are Boolean, so
                    // swapping two branch numbers would compile and silently put each flag into
                    // the other's variable.
                    receivedAccountActivationReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        1,
                        Boolean.serializer(),
                        receivedAccountActivationReward
                    )
                }

                2 -> {
                    receivedCompleteProfileReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        2,
                        Boolean.serializer(),
                        receivedCompleteProfileReward
                    )
                }

                3 -> {
                    receivedVerifyReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        3,
                        Boolean.serializer(),
                        receivedVerifyReward
                    )
                }

                4 -> {
                    receivedTelegramReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        4,
                        Boolean.serializer(),
                        receivedTelegramReward
                    )
                }

                5 -> {
                    receivedInstagramReward = composite.decodeNullableSerializableElement(
                        descriptor0,
                        5,
                        Boolean.serializer(),
                        receivedInstagramReward
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after every key has been consumed, so the decoder finishes
        // this object before the caller reads on.
        composite.endStructure(descriptor0)
        return DataDto(
            dailyReward,
            receivedAccountActivationReward,
            receivedCompleteProfileReward,
            receivedVerifyReward,
            receivedTelegramReward,
            receivedInstagramReward
        )
    }

    override fun serialize(encoder: Encoder, value: DataDto) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)

        // Null fields are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor0, 0) || value.dailyReward != null) {
            // A non-null dailyReward is always written, and the nested serializer then skips its
            // own null fields under the same rule.
            composite.encodeNullableSerializableElement(
                descriptor0,
                0,
                DailyRewardDtoSerializer,
                value.dailyReward
            )
        }
        // Example: under Json's default settings, DataDto(receivedVerifyReward = true) writes only
        // receivedVerifyReward. The other five keys are skipped because they are null and defaults
        // are not encoded.
        if (composite.shouldEncodeElementDefault(descriptor0, 1) || value.receivedAccountActivationReward != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                1,
                Boolean.serializer(),
                value.receivedAccountActivationReward
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 2) || value.receivedCompleteProfileReward != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                2,
                Boolean.serializer(),
                value.receivedCompleteProfileReward
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 3) || value.receivedVerifyReward != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                3,
                Boolean.serializer(),
                value.receivedVerifyReward
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 4) || value.receivedTelegramReward != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                4,
                Boolean.serializer(),
                value.receivedTelegramReward
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 5) || value.receivedInstagramReward != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                5,
                Boolean.serializer(),
                value.receivedInstagramReward
            )
        }
        // Must come after all the element writes, so the encoder can close this object inside
        // whatever structure contains it.
        composite.endStructure(descriptor0)
    }
}

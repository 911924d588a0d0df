/*
 * Converts RewardListDto, the outermost of the three reward types, to and from a
 * kotlinx.serialization format by hand. Its data element is delegated to DataDtoSerializer, which
 * in turn delegates dailyReward to DailyRewardDtoSerializer, so one call here walks the whole
 * nested tree in either direction. The indices status=0, success=1, message=2 and data=3 are
 * shared by the descriptor, childSerializers and both methods. A missing key and an explicit null
 * both leave the field null.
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
object RewardListDtoSerializer : GeneratedSerializer<RewardListDto> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "uk.quavovo.data.remote.dto.profile.reward.RewardListDto"
    ) {
        element("status", Int.serializer().nullable.descriptor, isOptional = true)
        element("success", Boolean.serializer().nullable.descriptor, isOptional = true)
        element("message", String.serializer().nullable.descriptor, isOptional = true)
        // Uses the nullable DataDto descriptor, so the payload key may be absent or hold null.
        element("data", DataDtoSerializer.nullable.descriptor, isOptional = true)
    }

    /**
     * Returns serializers in descriptor index order, with the nested DataDtoSerializer last at
     * index 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Int.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
            DataDtoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): RewardListDto {
        val descriptor0 = descriptor
        val composite = decoder.beginStructure(descriptor0)
        var status: Int? = null
        var success: Boolean? = null
        var message: String? = null
        var data: DataDto? = null
        var loop = true
        while (loop) {
            // Any index other than DECODE_DONE or 0 to 3 is not defined by the descriptor and
            // throws UnknownFieldException. Keys may arrive in any order.
            val index = composite.decodeElementIndex(descriptor0)
            when (index) {
                CompositeDecoder.DECODE_DONE -> loop = false

                0 -> {
                    status = composite.decodeNullableSerializableElement(
                        descriptor0,
                        0,
                        Int.serializer(),
                        status
                    )
                }

                1 -> {
                    success = composite.decodeNullableSerializableElement(
                        descriptor0,
                        1,
                        Boolean.serializer(),
                        success
                    )
                }

                2 -> {
                    message = composite.decodeNullableSerializableElement(
                        descriptor0,
                        2,
                        String.serializer(),
                        message
                    )
                }

                3 -> {
                    // Hands the whole nested payload to DataDtoSerializer, which decodes
                    // dailyReward through its own delegate.
                    data = composite.decodeNullableSerializableElement(
                        descriptor0,
                        3,
                        DataDtoSerializer,
                        data
                    )
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has consumed every key of this object.
        composite.endStructure(descriptor0)
        // Fields whose keys never appeared stay null, matching the constructor defaults.
        return RewardListDto(status, success, message, data)
    }

    override fun serialize(encoder: Encoder, value: RewardListDto) {
        val descriptor0 = descriptor
        val composite = encoder.beginStructure(descriptor0)

        // Null fields are written only when the format asks for defaults
        if (composite.shouldEncodeElementDefault(descriptor0, 0) || value.status != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                0,
                Int.serializer(),
                value.status
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 1) || value.success != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                1,
                Boolean.serializer(),
                value.success
            )
        }
        if (composite.shouldEncodeElementDefault(descriptor0, 2) || value.message != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                2,
                String.serializer(),
                value.message
            )
        }
        // Example: under Json's default settings, RewardListDto(status = 200, success = true)
        // writes only status and success. message and data are null, so they are skipped.
        if (composite.shouldEncodeElementDefault(descriptor0, 3) || value.data != null) {
            composite.encodeNullableSerializableElement(
                descriptor0,
                3,
                DataDtoSerializer,
                value.data
            )
        }
        // Closes this outermost structure after all four elements have been handled.
        composite.endStructure(descriptor0)
    }
}

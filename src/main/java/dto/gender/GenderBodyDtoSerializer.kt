/*
 * Serializer for GenderBodyDto that maps the two nullable integer fields to element indices 0 and
 * 1. The descriptor and childSerializers list the fields in the same order, and deserialize and
 * serialize rely on those indices. Adding a field means updating all four in step. Omitted fields
 * decode as null, and null fields are left out of the output unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dto.gender

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GenderBodyDtoSerializer : GeneratedSerializer<GenderBodyDto> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            "uk.quavovo.data.remote.dto.profile.public_profile.gender.GenderBodyDto",
        ) {
            // isOptional lets input leave out either key without a missing-field error.
            element("gender", Int.serializer().nullable.descriptor, isOptional = true)
            element("lookingFor", Int.serializer().nullable.descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Int.serializer().nullable,
            Int.serializer().nullable,
        )

    /**
     * Loops until decodeElementIndex returns -1, which marks the end of the structure. A field
     * seen twice keeps its last value, and an index outside 0..1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): GenderBodyDto {
        val dec = decoder.beginStructure(descriptor)
        var loopRunning = true
        var genderDecoded: Int? = null
        var lookingForDecoded: Int? = null
        while (loopRunning) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                0 -> genderDecoded = dec.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), genderDecoded)
                1 -> lookingForDecoded = dec.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), lookingForDecoded)
                -1 -> loopRunning = false
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        return GenderBodyDto(
            gender = genderDecoded,
            lookingFor = lookingForDecoded,
        )
    }

    override fun serialize(encoder: Encoder, value: GenderBodyDto) {
        val enc = encoder.beginStructure(descriptor)
        // Writes a field only when it is non-null or the format encodes defaults, so gender=null
        // with lookingFor=2 is written as just lookingFor=2.
        if (enc.shouldEncodeElementDefault(descriptor, 0) || value.gender != null) {
            enc.encodeNullableSerializableElement(descriptor, 0, Int.serializer(), value.gender)
        }
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.lookingFor != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.lookingFor)
        }
        enc.endStructure(descriptor)
    }
}

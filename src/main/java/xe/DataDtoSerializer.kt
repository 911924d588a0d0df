/*
 * Converts DataDto to and from a seven-element structure whose wire names are _id, image, status,
 * createdAt, updatedAt, __v and description. The descriptor fixes each element's index and whether
 * it is optional, and childSerializers lists serializers in that same index order. deserialize
 * reads elements in whatever order the decoder yields them and records each one in a bitmask, then
 * rejects input missing any required field. serialize always writes the three required fields and
 * writes each optional field only when it is non-null or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xe

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DataDtoSerializer : GeneratedSerializer<DataDto> {
    /**
     * Element indices 0 to 6 here must match the positions in childSerializers and the index cases
     * in deserialize and serialize; the second argument marks the element as optional, so only
     * indices 0, 1 and 2 are required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.selfie_verify.VerificationPoseDto.DataDto", DataDtoSerializer, 7).apply {
        addElement("_id", false)
        addElement("image", false)
        addElement("status", false)
        addElement("createdAt", true)
        addElement("updatedAt", true)
        addElement("__v", true)
        addElement("description", true)
    }

    /**
     * The three required elements use non-null serializers, and the four optional ones are wrapped
     * in nullable because their defaults are null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            IntSerializer,

            StringSerializer.nullable,
            StringSerializer.nullable,
            IntSerializer.nullable,
            DescriptionDtoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DataDto {
        val desc = descriptor
        val d = decoder.beginStructure(desc)
        // Bit i is set when element i is read; for example, reading _id and status but not image
        // gives 1 or 4 = 5.
        var seen = 0
        var id: String? = null
        var image: String? = null
        // The 0 is only a placeholder, because the required-field check below throws unless status
        // was actually decoded.
        var status = 0
        var createdAt: String? = null
        var updatedAt: String? = null
        var v: Int? = null
        var description: DescriptionDto? = null

        while (true) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop.
            when (val index = d.decodeElementIndex(desc)) {
                -1 -> break
                0 -> {
                    id = d.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    image = d.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    status = d.decodeIntElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current value is passed as the previous value, so the decoder receives
                    // whatever an earlier occurrence of the same key produced.
                    createdAt = d.decodeNullableSerializableElement(desc, 3, StringSerializer, createdAt)
                    seen = seen or 0x8
                }
                4 -> {
                    updatedAt = d.decodeNullableSerializableElement(desc, 4, StringSerializer, updatedAt)
                    seen = seen or 0x10
                }
                5 -> {
                    v = d.decodeNullableSerializableElement(desc, 5, IntSerializer, v)
                    seen = seen or 0x20
                }
                6 -> {
                    description = d.decodeNullableSerializableElement(desc, 6, DescriptionDtoSerializer, description)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)

        // _id, image and status are required
        if ((seen and 7) != 7) {
            // With seen = 5, masking with 7 gives 5, not 7, so the call throws and reports image
            // as the missing field.
            throwMissingFieldException(seen, 7, desc)
        }

        // The bit check above guarantees that id and image were assigned before the non-null
        // assertions run.
        return DataDto(
            id = id!!,
            image = image!!,
            status = status,
            createdAt = createdAt,
            updatedAt = updatedAt,
            v = v,
            description = description
        )
    }


    override fun serialize(encoder: Encoder, value: DataDto) {
        val desc = descriptor
        val e = encoder.beginStructure(desc)
        e.encodeStringElement(desc, 0, value.id)
        e.encodeStringElement(desc, 1, value.image)
        e.encodeIntElement(desc, 2, value.status)
        // When the format does not encode defaults, a null createdAt is left out entirely instead
        // of being written as an explicit null; the same rule applies to the next three fields.
        if (e.shouldEncodeElementDefault(desc, 3) || value.createdAt != null) {
            e.encodeNullableSerializableElement(desc, 3, StringSerializer, value.createdAt)
        }
        if (e.shouldEncodeElementDefault(desc, 4) || value.updatedAt != null) {
            e.encodeNullableSerializableElement(desc, 4, StringSerializer, value.updatedAt)
        }
        if (e.shouldEncodeElementDefault(desc, 5) || value.v != null) {
            e.encodeNullableSerializableElement(desc, 5, IntSerializer, value.v)
        }
        if (e.shouldEncodeElementDefault(desc, 6) || value.description != null) {
            e.encodeNullableSerializableElement(desc, 6, DescriptionDtoSerializer, value.description)
        }
        e.endStructure(desc)
    }
}

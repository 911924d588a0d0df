/*
 * Converts DescriptionDto to and from a three-element structure named lang, description and _id,
 * all of them optional. Deserializing needs no presence bitmask: any key the input lacks simply
 * stays null, and an index outside 0 to 2 throws UnknownFieldException. Serializing writes a field
 * only when it is non-null or the format asks for defaults, so an all-null value encodes as an
 * empty structure in formats that omit defaults.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object DescriptionDtoSerializer : GeneratedSerializer<DescriptionDto> {
    /**
     * Every element is flagged optional, and these indices 0 to 2 must line up with
     * childSerializers and with the index cases below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.selfie_verify.VerificationPoseDto.DataDto.DescriptionDto", DescriptionDtoSerializer, 3).apply {
        addElement("lang", true)
        addElement("description", true)
        addElement("_id", true)
    }

    /**
     * All three serializers are nullable because every field defaults to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )
    }

    /**
     * For example, an input holding only lang yields DescriptionDto(lang, null, null), because the
     * other two locals keep their null starting values.
     */
    override fun deserialize(decoder: Decoder): DescriptionDto {
        val desc = descriptor
        val d = decoder.beginStructure(desc)
        var lang: String? = null
        var description: String? = null
        var id: String? = null

        while (true) {
            when (val index = d.decodeElementIndex(desc)) {
                -1 -> break
                // The previously decoded value is passed along so that a repeated key goes through
                // the decoder with the earlier result.
                0 -> lang = d.decodeNullableSerializableElement(desc, 0, StringSerializer, lang)
                1 -> description = d.decodeNullableSerializableElement(desc, 1, StringSerializer, description)
                2 -> id = d.decodeNullableSerializableElement(desc, 2, StringSerializer, id)
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(desc)

        return DescriptionDto(
            lang = lang,
            description = description,
            id = id
        )
    }

    override fun serialize(encoder: Encoder, value: DescriptionDto) {
        val desc = descriptor
        val e = encoder.beginStructure(desc)
        // Each field is written only if it is non-null or the encoder requests defaults; otherwise
        // the key is omitted.
        if (e.shouldEncodeElementDefault(desc, 0) || value.lang != null) {
            e.encodeNullableSerializableElement(desc, 0, StringSerializer, value.lang)
        }
        if (e.shouldEncodeElementDefault(desc, 1) || value.description != null) {
            e.encodeNullableSerializableElement(desc, 1, StringSerializer, value.description)
        }
        if (e.shouldEncodeElementDefault(desc, 2) || value.id != null) {
            e.encodeNullableSerializableElement(desc, 2, StringSerializer, value.id)
        }
        e.endStructure(desc)
    }
}

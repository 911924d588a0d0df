/*
 * Maps PrivateProfileLiteDto to and from any kotlinx.serialization format through hand-written
 * descriptor, decode and encode logic. The descriptor fixes eleven element indices, and
 * childSerializers, deserialize and serialize all address fields by those same numbers. Decoding
 * collects fields in any order into local variables and tracks the two required ones in a bitmask
 * before building the object. Encoding always writes id and publicData, and writes the other
 * fields only when they differ from their defaults or the format asks for defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object PrivateProfileLiteDtoSerializer : GeneratedSerializer<PrivateProfileLiteDto> {
    /**
     * The element order here defines indices 0 to 10, which every method below relies on, and the
     * count of 11 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.public_profile.PrivateProfileLiteDto", this, 11).apply {
            // The false flag marks "_id" as required, so the JSON key is "_id" while the Kotlin
            // property is id.
            addElement("_id", false)
            addElement("gender", true)
            addElement("refCode", true)
            addElement("deleted", true)
            addElement("isBlocked", true)
            addElement("likedByYou", true)
            addElement("likedYou", true)
            addElement("disLiked", true)
            addElement("isMatched", true)
            addElement("distance", true)
            // publicData is the only other required element; everything between is optional
            // because it has a default in the data class.
            addElement("publicData", false)
        }

    /**
     * Entry n is the serializer for element n, so this array must stay in the descriptor's order:
     * nullable serializers for the Int? and String? fields, plain ones for the booleans.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            IntSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            IntSerializer.nullable,
            PublicProfileLiteDtoSerializer
        )
    }

    override fun deserialize(decoder: Decoder): PrivateProfileLiteDto {
        return decoder.decodeStructure(descriptor) {
            // Bitmask of required elements seen so far: bit 0 (0x1) for "_id" and bit 10 (0x400)
            // for publicData, that is, 1 shl index.
            var seen = 0
            var id: String? = null
            var gender: Int? = null
            var refCode: String? = null
            var deleted = false
            var isBlocked = false
            var likedByYou = false
            var likedYou = false
            var disLiked = false
            var isMatched = false
            var distance: Int? = null
            // Starts unset so that a missing publicData is caught by the bitmask check rather than
            // defaulted.
            var publicData: PublicProfileLiteDto? = null

            while (true) {
                // The decoder returns element indices in input order until DECODE_DONE, so keys
                // may arrive in any order and a repeated key simply overwrites the earlier value.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeStringElement(descriptor, 0)
                        seen = seen or 0x1
                    }
                    // The current value is passed as the previous value, and an explicit null in
                    // the input leaves gender as null.
                    1 -> gender = decodeNullableSerializableElement(descriptor, 1, IntSerializer, gender)
                    2 -> refCode = decodeNullableSerializableElement(descriptor, 2, StringSerializer, refCode)
                    // Booleans have no null form here, so an absent key keeps the false default
                    // set above.
                    3 -> deleted = decodeBooleanElement(descriptor, 3)
                    4 -> isBlocked = decodeBooleanElement(descriptor, 4)
                    5 -> likedByYou = decodeBooleanElement(descriptor, 5)
                    6 -> likedYou = decodeBooleanElement(descriptor, 6)
                    7 -> disLiked = decodeBooleanElement(descriptor, 7)
                    8 -> isMatched = decodeBooleanElement(descriptor, 8)
                    9 -> distance = decodeNullableSerializableElement(descriptor, 9, IntSerializer, distance)
                    10 -> {
                        publicData = decodeSerializableElement(descriptor, 10, PublicProfileLiteDtoSerializer, publicData)
                        seen = seen or 0x400
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // "_id" and "publicData" are required
            if ((seen and 0x401) != 0x401) {
                // Example: input with only "_id" gives seen = 0x1, and 0x1 and 0x401 = 0x1 ≠
                // 0x401, so this throws and names publicData as missing, which also keeps the !!
                // below from failing.
                throwMissingFieldException(seen, 0x401, descriptor)
            }

            // Both !! are reached only after the mask check shows index 0 and 10 were decoded;
            // optional fields not in the input keep their initial null or false.
            PrivateProfileLiteDto(
                id = id!!,
                gender = gender,
                refCode = refCode,
                deleted = deleted,
                isBlocked = isBlocked,
                likedByYou = likedByYou,
                likedYou = likedYou,
                disLiked = disLiked,
                isMatched = isMatched,
                distance = distance,
                publicData = publicData!!
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PrivateProfileLiteDto) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            // An optional field is written when the format wants defaults or when the value
            // differs from its default; with defaults off, gender = null is omitted entirely,
            // while with defaults on it is written as an explicit null.
            if (shouldEncodeElementDefault(descriptor, 1) || value.gender != null) {
                encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.gender)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.refCode != null) {
                encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.refCode)
            }
            // Same rule for booleans: false is the default and is dropped unless the format asks
            // for defaults.
            if (shouldEncodeElementDefault(descriptor, 3) || value.deleted != false) {
                encodeBooleanElement(descriptor, 3, value.deleted)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.isBlocked != false) {
                encodeBooleanElement(descriptor, 4, value.isBlocked)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.likedByYou != false) {
                encodeBooleanElement(descriptor, 5, value.likedByYou)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.likedYou != false) {
                encodeBooleanElement(descriptor, 6, value.likedYou)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.disLiked != false) {
                encodeBooleanElement(descriptor, 7, value.disLiked)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.isMatched != false) {
                encodeBooleanElement(descriptor, 8, value.isMatched)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.distance != null) {
                encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.distance)
            }
            // publicData is required, so it is written unconditionally, like id above.
            encodeSerializableElement(descriptor, 10, PublicProfileLiteDtoSerializer, value.publicData)
        }
    }
}

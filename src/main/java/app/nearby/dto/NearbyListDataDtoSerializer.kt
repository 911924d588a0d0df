/*
 * Converts NearbyListDataDto to and from a structured format by element index. The descriptor
 * fixes nine element names and positions, childSerializers gives one serializer per position,
 * deserialize reads elements in whatever order the decoder reports and records each one in a
 * bitmask, and serialize writes them back. Indices 0 to 8 must mean the same field in all four
 * places, so a new field needs matching positions in each.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.nearby.dto

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.paging.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import app.serialization2.ResultValue
import kotlinx.serialization.UnknownFieldException
import profile.PublicProfileLiteDto
import profile.PublicProfileLiteDtoSerializer
import serializers.BooleanSerializer
import serializers.GeneratedSerializer
import serializers.IntSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer
import serializers.throwMissingFieldException

object NearbyListDataDtoSerializer : GeneratedSerializer<NearbyListDataDto> {
    /**
     * Position i of the returned array serves element i; index 7 is the nullable Int for gender,
     * while distance at 8 uses the non-null IntSerializer.
     */
    override fun childSerializers(): Array<ResultValue<*>> {
        val serializer = IntSerializer.nullable
        return arrayOf(
            StringSerializer,
            PublicProfileLiteDtoSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
            serializer,
            IntSerializer
        )
    }

    /**
     * The second argument of addElement marks an element as optional. The true entries are exactly
     * the fields with Kotlin defaults, and the false ones make up the required mask 0x103 checked
     * in deserialize.
     */
    override val descriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.nearby.NearbyListDataDto",
        this,
        9
    ).apply {
        // The encoded key is _id, while the property is named id.
        addElement("_id", false)
        addElement("publicData", false)
        addElement("likedByYou", true)
        addElement("likedYou", true)
        addElement("disLiked", true)
        addElement("isMatched", true)
        addElement("isBlocked", true)
        addElement("gender", true)
        addElement("distance", false)
    }

    override fun deserialize(decoder: Decoder): NearbyListDataDto {
        val descriptor = descriptor
        
        val composite = decoder.beginStructure(descriptor)
        
        // Locals start at the constructor defaults, so an optional element absent from the input
        // keeps its default. The null and 0 placeholders in required slots are either overwritten
        // or rejected by the mask check.
        var _id: String? = null
        var publicData: PublicProfileLiteDto? = null
        var likedByYou = false
        var likedYou = false
        var disLiked = false
        var isMatched = false
        var isBlocked = false
        var gender: Int? = null
        var distance = 0
        
        // Bit n is set when element n is read, for example 0x001 for _id and 0x100 for distance.
        var bitMask0 = 0
        var loop = true

        while (loop) {
            // An index of -1 ends the loop; any other index outside 0..8 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    _id = composite.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    // The current publicData is passed in as the previous value, so a repeated key
                    // is decoded with the earlier result handed to the serializer.
                    val element = composite.decodeSerializableElement(
                        descriptor, 1, PublicProfileLiteDtoSerializer, publicData
                    )
                    publicData = element
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    likedByYou = composite.decodeBooleanElement(descriptor, 2)
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    likedYou = composite.decodeBooleanElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    disLiked = composite.decodeBooleanElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    isMatched = composite.decodeBooleanElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    isBlocked = composite.decodeBooleanElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    val element = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, gender)
                    gender = element
                    bitMask0 = bitMask0 or 0x00000080
                }
                8 -> {
                    distance = composite.decodeIntElement(descriptor, 8)
                    bitMask0 = bitMask0 or 0x00000100
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)

        // _id, publicData and distance are required
        if (0x103 != (bitMask0 and 0x103)) {
            // Worked case: input with _id and publicData but no distance leaves bitMask0 at 0x003.
            // Since 0x003 and 0x103 gives 0x003, not 0x103, this call receives the read mask and
            // the required mask.
            throwMissingFieldException(bitMask0, 0x103, descriptor)
        }

        // The !! operators cannot fail here, because both bits were only set after a value was
        // assigned and the mask check above demanded them.
        return NearbyListDataDto(
            id = _id!!,
            publicData = publicData!!,
            likedByYou = likedByYou,
            likedYou = likedYou,
            disLiked = disLiked,
            isMatched = isMatched,
            isBlocked = isBlocked,
            gender = gender,
            distance = distance
        )
    }

    override fun serialize(encoder: Encoder, value: NearbyListDataDto) {
        val descriptor = descriptor
        
        val composite = encoder.beginStructure(descriptor)
        
        encodeAllElements(composite, descriptor, value)
        composite.endStructure(descriptor)
    }

    private fun encodeAllElements(composite: CompositeEncoder, descriptor: SerialDescriptor, value: NearbyListDataDto) {
        val index0 = 0
        val index1 = 1
        val index2 = 2
        val index3 = 3
        val index4 = 4
        val index5 = 5
        val index6 = 6
        val index7 = 7
        val index8 = 8

        composite.encodeStringElement(descriptor, index0, value.id)
        composite.encodeSerializableElement(descriptor, index1, PublicProfileLiteDtoSerializer, value.publicData)

        // An optional element is written when the format asks for defaults or the value differs
        // from its default. For example, likedByYou = false is skipped when
        // shouldEncodeElementDefault returns false, and decoding then restores false from the
        // local's starting value.
        if (composite.shouldEncodeElementDefault(descriptor, index2) || value.likedByYou) {
            composite.encodeBooleanElement(descriptor, index2, value.likedByYou)
        }
        if (composite.shouldEncodeElementDefault(descriptor, index3) || value.likedYou) {
            composite.encodeBooleanElement(descriptor, index3, value.likedYou)
        }
        if (composite.shouldEncodeElementDefault(descriptor, index4) || value.disLiked) {
            composite.encodeBooleanElement(descriptor, index4, value.disLiked)
        }
        if (composite.shouldEncodeElementDefault(descriptor, index5) || value.isMatched) {
            composite.encodeBooleanElement(descriptor, index5, value.isMatched)
        }
        if (composite.shouldEncodeElementDefault(descriptor, index6) || value.isBlocked) {
            composite.encodeBooleanElement(descriptor, index6, value.isBlocked)
        }
        // gender is skipped only when it is null and defaults are not requested; a non-null value
        // goes through the nullable element path with IntSerializer.
        if (composite.shouldEncodeElementDefault(descriptor, index7) || value.gender != null) {
            composite.encodeNullableSerializableElement(descriptor, index7, IntSerializer, value.gender)
        }
        
        composite.encodeIntElement(descriptor, index8, value.distance)
    }
}

/*
 * Encodes and decodes LikeUserDataDto, where matched is required and profileImg may be left out.
 * Both directions use the descriptor's two indices. The deserializer tracks the elements it has
 * seen in a bitmask and demands only bit 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.calbetia

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object LikeUserDataDtoSerializer : GeneratedSerializer<LikeUserDataDto> {
    override fun serialize(encoder: Encoder, value: LikeUserDataDto) {
        encoder.beginStructure(descriptor).run {
            encodeBooleanElement(descriptor, 0, value.matched)
            // profileImg is written when it is non-null or when the encoder asks for defaults;
            // with a null value and no defaults requested, the key is omitted.
            if (shouldEncodeElementDefault(descriptor, 1) || value.profileImg != null) {
                encodeNullableSerializableElement(descriptor, 1, LikeUserProfileImgDtoSerializer, value.profileImg)
            }
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): LikeUserDataDto {
        val structure = decoder.beginStructure(descriptor)
        var seenIndices = 0
        var matched: Boolean? = null
        var profileImg: LikeUserProfileImgDto? = null
        while (true) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    matched = structure.decodeBooleanElement(descriptor, 0)
                    seenIndices = seenIndices or (1 shl 0x0)
                }
                1 -> {
                    // The nullable serializer lets an explicit null be read; if the key never
                    // appears, profileImg keeps its initial null, which equals the constructor
                    // default.
                    profileImg = structure.decodeNullableSerializableElement(descriptor, 1, LikeUserProfileImgDtoSerializer, profileImg)
                    seenIndices = seenIndices or (1 shl 0x1)
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // every required element has to have been read
        if ((seenIndices and 0x1) != 0x1) throwMissingFieldException(seenIndices, 0x1, descriptor)
        val matched2 = matched
        return LikeUserDataDto(
            matched = matched2!!,
            profileImg = profileImg,
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.LikeUserDataDto", this, 2).apply {
        addElement("matched", false)
        // true marks profileImg optional, which is why its bit is left out of the mask.
        addElement("profileImg", true)
    }

    /**
     * The nullable wrapper at index 1 matches the null that profileImg may hold.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BooleanSerializer,
        LikeUserProfileImgDtoSerializer.nullable
    )
}

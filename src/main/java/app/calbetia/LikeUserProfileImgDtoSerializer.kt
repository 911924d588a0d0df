/*
 * Encodes and decodes LikeUserProfileImgDto as eight elements: seven required strings or booleans,
 * followed by the optional video at index 7. serialize writes them in index order and skips video
 * when it is null, unless the encoder asks for defaults. deserialize reads elements in any order,
 * sets one bit for each element it sees, and requires only the low seven bits before building the
 * object.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object LikeUserProfileImgDtoSerializer : GeneratedSerializer<LikeUserProfileImgDto> {
    override fun serialize(encoder: Encoder, value: LikeUserProfileImgDto) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.cover)
            encodeStringElement(descriptor, 2, value.createdAt)
            encodeBooleanElement(descriptor, 3, value.isDefault)
            encodeStringElement(descriptor, 4, value.mime)
            encodeStringElement(descriptor, 5, value.previewMedium)
            encodeStringElement(descriptor, 6, value.previewSmall)
            // For example, video = null with no defaults requested writes no video key at all,
            // while a non-null video is always written.
            if (shouldEncodeElementDefault(descriptor, 7) || value.video != null) {
                encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.video)
            }
            endStructure(descriptor)
        }
    }

    /**
     * Locals start as null and are filled as their indices arrive; a repeated key overwrites the
     * earlier value.
     */
    override fun deserialize(decoder: Decoder): LikeUserProfileImgDto {
        val structure = decoder.beginStructure(descriptor)
        var seenIndices = 0
        var id: String? = null
        var cover: String? = null
        var createdAt: String? = null
        var isDefault: Boolean? = null
        var mime: String? = null
        var previewMedium: String? = null
        var previewSmall: String? = null
        var video: String? = null
        while (true) {
            // -1 means the decoder has no more elements; any index above 7 throws
            // UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    id = structure.decodeStringElement(descriptor, 0)
                    seenIndices = seenIndices or (1 shl 0x0)
                }
                1 -> {
                    cover = structure.decodeStringElement(descriptor, 1)
                    seenIndices = seenIndices or (1 shl 0x1)
                }
                2 -> {
                    createdAt = structure.decodeStringElement(descriptor, 2)
                    seenIndices = seenIndices or (1 shl 0x2)
                }
                3 -> {
                    isDefault = structure.decodeBooleanElement(descriptor, 3)
                    seenIndices = seenIndices or (1 shl 0x3)
                }
                4 -> {
                    mime = structure.decodeStringElement(descriptor, 4)
                    seenIndices = seenIndices or (1 shl 0x4)
                }
                5 -> {
                    previewMedium = structure.decodeStringElement(descriptor, 5)
                    seenIndices = seenIndices or (1 shl 0x5)
                }
                6 -> {
                    previewSmall = structure.decodeStringElement(descriptor, 6)
                    seenIndices = seenIndices or (1 shl 0x6)
                }
                7 -> {
                    // Reading through the nullable string serializer accepts an explicit null;
                    // video's previous value is passed in, and it is null unless the key already
                    // appeared.
                    video = structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer, video)
                    seenIndices = seenIndices or (1 shl 0x7)
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // every required element has to have been read
        if ((seenIndices and 0x7f) != 0x7f) throwMissingFieldException(seenIndices, 0x7f, descriptor)
        // video is neither copied nor unwrapped because null is a valid value for it; the seven
        // others are non-null once their bits are set.
        val id2 = id
        val cover2 = cover
        val createdAt2 = createdAt
        val isDefault2 = isDefault
        val mime2 = mime
        val previewMedium2 = previewMedium
        val previewSmall2 = previewSmall
        return LikeUserProfileImgDto(
            id = id2!!,
            cover = cover2!!,
            createdAt = createdAt2!!,
            isDefault = isDefault2!!,
            mime = mime2!!,
            previewMedium = previewMedium2!!,
            previewSmall = previewSmall2!!,
            video = video,
        )
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.LikeUserProfileImgDto", this, 8).apply {
        addElement("_id", false)
        addElement("cover", false)
        addElement("createdAt", false)
        addElement("isDefault", false)
        addElement("mime", false)
        addElement("previewMedium", false)
        addElement("previewSmall", false)
        // Only video is marked optional, which is why bit 7 is excluded from the mask.
        addElement("video", true)
    }

    /**
     * Index 7 uses the nullable string serializer so that its element descriptor matches the
     * String? field.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        StringSerializer,
        BooleanSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer,
        StringSerializer.nullable
    )
}

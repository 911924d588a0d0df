/*
 * Converts ProfileSystemMessageDto to and from a kotlinx.serialization format through a descriptor
 * with a single optional element, photoUpdatePrompt at index 0. Reading collects that element if
 * it is present. Writing emits it only when it is non-null or the format asks for defaults. Under
 * a format that omits defaults, a null prompt leaves the structure empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ProfileSystemMessageDtoSerializer : GeneratedSerializer<ProfileSystemMessageDto> {
    /** The one instance, under the field name the Java serializer holders read. */
    @JvmField
    val instance: ProfileSystemMessageDtoSerializer = this

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.ProfileDto.DataDto.ProfileSystemMessageDto", this, 1).also { generatedDescriptor ->
        generatedDescriptor.addElement("photoUpdatePrompt", true)
    }

    /**
     * This is a nullable string serializer, matching the single element, which may carry an
     * explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ProfileSystemMessageDto {
        var photoUpdatePrompt: String? = null
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit mask of the elements read from the input
        var seen: Int = 0
        var reading: Boolean = true
        while (reading) {
            val index: Int = compositeDecoder.decodeElementIndex(serialDescriptor)
            if (index != -1) {
                if (index != 0) {
                    // The descriptor has one element, so every index other than 0 and -1 (decoding
                    // done) is rejected.
                    throw UnknownFieldException(index)
                } else {
                    // An explicit null in the input is accepted and still sets the seen bit.
                    photoUpdatePrompt = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), photoUpdatePrompt)
                    seen = seen or 1
                }
            } else {
                reading = false
            }
        }
        compositeDecoder.endStructure(serialDescriptor)
        // An absent prompt and an explicit null both give null, because the default is null too.
        return ProfileSystemMessageDto(if ((seen and 1) == 0) null else photoUpdatePrompt)
    }

    override fun serialize(encoder: Encoder, value: ProfileSystemMessageDto) {
        val serialDescriptor: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        val encodePhotoUpdatePrompt: Boolean = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)
        val photoUpdatePrompt: String? = value.photoUpdatePrompt
        // A null prompt is written as an explicit null only when the format asks for defaults.
        if (encodePhotoUpdatePrompt || photoUpdatePrompt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), photoUpdatePrompt)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}

/*
 * Reads and writes PinListUserDto with kotlinx.serialization through a four-element descriptor.
 * deserialize accepts elements in any order, tracks each index in a bitmask and builds the object
 * only when all four are present. serialize emits them in index order. publicData is handed to
 * PublicProfileLiteDtoSerializer in both directions, and indexes must line up across the
 * descriptor, childSerializers and the two methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class)

package app.activity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import profile.PublicProfileLiteDto
import profile.PublicProfileLiteDtoSerializer

internal object PinListUserDtoSerializer: GeneratedSerializer<PinListUserDto> {
    /**
     * id travels as "_id", and every element is required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "uk.quavovo.data.remote.dto.activity.PinListUserDto", generatedSerializer = this, elementsCount = 4).apply {
        addElement("_id", isOptional = false)
        addElement("gender", isOptional = false)
        addElement("publicData", isOptional = false)
        addElement("refCode", isOptional = false)
    }
    /**
     * Follows the descriptor order, with slot 2 holding the nested profile serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            Int.serializer(),
            PublicProfileLiteDtoSerializer,
            String.serializer()
    );
    override fun deserialize(decoder: Decoder): PinListUserDto {
        // Bits 1, 2, 4 and 8 cover id, gender, publicData and refCode, and 0xf means all four were
        // read.
        var seen: Int = 0
        var id: String? = null
        // gender starts at 0 only as a placeholder, so an absent key is caught by the mask, not by
        // this value.
        var gender: Int = 0
        var publicData: PublicProfileLiteDto? = null
        var refCode: String? = null
        return decoder.beginStructure(descriptor).run {
            var shouldDecode: Boolean = true;
            while (shouldDecode) {
                val decodeResult: Int = decodeElementIndex(descriptor = descriptor);
                when (decodeResult) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false;
                    0 -> {
                        id = decodeStringElement(descriptor = descriptor, index = 0);
                        seen = seen or 1;
                    }
                    1 -> {
                        gender = decodeIntElement(descriptor = descriptor, index = 1);
                        seen = seen or 2;
                    }
                    2 -> {
                        // Decoding of the nested object is handed to
                        // PublicProfileLiteDtoSerializer, together with any earlier value for a
                        // repeated key.
                        publicData = decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = PublicProfileLiteDtoSerializer, previousValue = publicData);
                        seen = seen or 4;
                    }
                    3 -> {
                        refCode = decodeStringElement(descriptor = descriptor, index = 3);
                        seen = seen or 8;
                    }
                    else -> throw UnknownFieldException(index = decodeResult)
                };
            };
            // Example: a user without "refCode" ends with seen 7 rather than 0xf, so the check
            // throws after the structure is closed.
            endStructure(descriptor = descriptor);
            // Every field is required.
            if ((seen and 0xf) != 0xf) throwMissingFieldException(seen, 0xf, descriptor);
            // Reached only when all four bits are set, so the assertions see decoded values.
            PinListUserDto(id = id!!, gender = gender, publicData = publicData!!, refCode = refCode!!)
        }
    }
    override fun serialize(encoder: Encoder, `value`: PinListUserDto) {
        encoder.beginStructure(descriptor = descriptor).run {
            encodeStringElement(descriptor = descriptor, index = 0, `value` = value.id);
            encodeIntElement(descriptor = descriptor, index = 1, `value` = value.gender);
            // Written with the same serializer that reads it.
            encodeSerializableElement(descriptor = descriptor, index = 2, serializer = PublicProfileLiteDtoSerializer, `value` = value.publicData);
            encodeStringElement(descriptor = descriptor, index = 3, `value` = value.refCode);
            endStructure(descriptor = descriptor)
        }
    }
}

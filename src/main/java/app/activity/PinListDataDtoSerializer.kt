/*
 * Reads and writes PinListDataDto with kotlinx.serialization through a seven-element descriptor.
 * deserialize collects elements in the order the decoder gives them and marks each in a bitmask.
 * It builds the object only when all seven have been seen, and serialize writes them in index
 * order. Nested objects are delegated, pin to PinItemDtoSerializer and user to
 * PinListUserDtoSerializer, so decoding one entry also decodes a whole pin with its titles and a
 * user with its profile data. Index positions must agree across the descriptor, childSerializers
 * and both methods.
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

internal object PinListDataDtoSerializer: GeneratedSerializer<PinListDataDto> {
    /**
     * Two wire keys differ from the property names: "_id" feeds id and "expire_at" feeds expireAt.
     * No element is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "uk.quavovo.data.remote.dto.activity.PinListDataDto", generatedSerializer = this, elementsCount = 7).apply {
        addElement("_id", isOptional = false)
        addElement("createdAt", isOptional = false)
        addElement("expire_at", isOptional = false)
        addElement("hours", isOptional = false)
        addElement("pin", isOptional = false)
        addElement("updatedAt", isOptional = false)
        addElement("user", isOptional = false)
    }
    /**
     * Follows the descriptor order, and the nested slots hold the object serializers themselves.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            PinItemDtoSerializer,
            String.serializer(),
            PinListUserDtoSerializer
    );
    override fun deserialize(decoder: Decoder): PinListDataDto {
        // Bit i marks element i as read, and 0x7f means all seven were read.
        var seen: Int = 0
        var id: String? = null
        var createdAt: String? = null
        var expireAt: String? = null
        // hours starts at 0 only as a placeholder until the mask check confirms it was supplied.
        var hours: Int = 0
        var pin: PinItemDto? = null
        var updatedAt: String? = null
        var user: PinListUserDto? = null
        return decoder.beginStructure(descriptor).run {
            var shouldDecode: Boolean = true;
            while (shouldDecode) {
                // DECODE_DONE ends the loop, and any other index outside 0 to 6 throws
                // UnknownFieldException.
                val decodeResult: Int = decodeElementIndex(descriptor = descriptor);
                when (decodeResult) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false;
                    0 -> {
                        id = decodeStringElement(descriptor = descriptor, index = 0);
                        seen = seen or 1;
                    }
                    1 -> {
                        createdAt = decodeStringElement(descriptor = descriptor, index = 1);
                        seen = seen or 2;
                    }
                    2 -> {
                        expireAt = decodeStringElement(descriptor = descriptor, index = 2);
                        seen = seen or 4;
                    }
                    3 -> {
                        hours = decodeIntElement(descriptor = descriptor, index = 3);
                        seen = seen or 8;
                    }
                    4 -> {
                        // Decoding recurses into PinItemDtoSerializer, which applies its own
                        // all-fields check, so a pin missing a key makes the whole entry fail.
                        pin = decodeSerializableElement(descriptor = descriptor, index = 4, deserializer = PinItemDtoSerializer, previousValue = pin);
                        seen = seen or 16;
                    }
                    5 -> {
                        updatedAt = decodeStringElement(descriptor = descriptor, index = 5);
                        seen = seen or 32;
                    }
                    6 -> {
                        // The user is decoded the same way, and previousValue passes any user
                        // already read for a repeated key to the decoder.
                        user = decodeSerializableElement(descriptor = descriptor, index = 6, deserializer = PinListUserDtoSerializer, previousValue = user);
                        seen = seen or 64;
                    }
                    else -> throw UnknownFieldException(index = decodeResult)
                };
            };
            // Example: input without "expire_at" leaves bit 2 clear, so seen is 0x7b and the check
            // after endStructure throws.
            endStructure(descriptor = descriptor);
            // Every field is required.
            if ((seen and 0x7f) != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor);
            // These assertions run only after the mask has confirmed every element, so none of
            // them trips on a missing key.
            PinListDataDto(id = id!!, createdAt = createdAt!!, expireAt = expireAt!!, hours = hours, pin = pin!!, updatedAt = updatedAt!!, user = user!!)
        }
    }
    override fun serialize(encoder: Encoder, `value`: PinListDataDto) {
        encoder.beginStructure(descriptor = descriptor).run {
            encodeStringElement(descriptor = descriptor, index = 0, `value` = value.id);
            encodeStringElement(descriptor = descriptor, index = 1, `value` = value.createdAt);
            encodeStringElement(descriptor = descriptor, index = 2, `value` = value.expireAt);
            encodeIntElement(descriptor = descriptor, index = 3, `value` = value.hours);
            // Nested values are written through the same serializers that read them.
            encodeSerializableElement(descriptor = descriptor, index = 4, serializer = PinItemDtoSerializer, `value` = value.pin);
            encodeStringElement(descriptor = descriptor, index = 5, `value` = value.updatedAt);
            encodeSerializableElement(descriptor = descriptor, index = 6, serializer = PinListUserDtoSerializer, `value` = value.user);
            endStructure(descriptor = descriptor)
        }
    }
}

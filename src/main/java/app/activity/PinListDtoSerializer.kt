/*
 * Reads and writes the PinListDto envelope with kotlinx.serialization through a four-element
 * descriptor. deserialize fills locals as elements arrive, sets one mask bit per index and
 * requires all four before constructing the object. serialize writes data, message, status and
 * success in index order. The data list goes through the lazy serializer in
 * PinListDto.serializers[0], which decodes each entry with PinListDataDtoSerializer, so one call
 * decodes the whole tree.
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

internal object PinListDtoSerializer: GeneratedSerializer<PinListDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "uk.quavovo.data.remote.dto.activity.PinListDto", generatedSerializer = this, elementsCount = 4).apply {
        addElement("data", isOptional = false)
        addElement("message", isOptional = false)
        addElement("status", isOptional = false)
        addElement("success", isOptional = false)
    }
    /**
     * Same index order as the descriptor, with slot 0 being the shared lazy list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PinListDto.serializers[0]!!.value, String.serializer(), Int.serializer(), Boolean.serializer());
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PinListDto {
        // Four bits, one per element, and 0xf means all four were read.
        var seen: Int = 0
        var data: List<PinListDataDto>? = null
        var message: String? = null
        // status and success start at 0 and false only until decoded. An absent key is caught by
        // the mask, not by these values.
        var status: Int = 0
        var success: Boolean = false
        return decoder.beginStructure(descriptor).run {
            var shouldDecode: Boolean = true;
            while (shouldDecode) {
                val decodeResult: Int = decodeElementIndex(descriptor = descriptor);
                when (decodeResult) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false;
                    0 -> {
                        // An empty list on input still sets bit 0, so an empty data list passes
                        // the required-field check.
                        data = decodeSerializableElement(descriptor = descriptor, index = 0, deserializer = PinListDto.serializers[0]!!.value as KSerializer<List<PinListDataDto>>, previousValue = data);
                        seen = seen or 1;
                    }
                    1 -> {
                        message = decodeStringElement(descriptor = descriptor, index = 1);
                        seen = seen or 2;
                    }
                    2 -> {
                        status = decodeIntElement(descriptor = descriptor, index = 2);
                        seen = seen or 4;
                    }
                    3 -> {
                        success = decodeBooleanElement(descriptor = descriptor, index = 3);
                        seen = seen or 8;
                    }
                    else -> throw UnknownFieldException(index = decodeResult)
                };
            };
            // Example: a response without "success" gives seen 0x7, which differs from 0xf, so
            // throwMissingFieldException reports that element after the structure is closed.
            endStructure(descriptor = descriptor);
            // Every field is required.
            if ((seen and 0xf) != 0xf) throwMissingFieldException(seen, 0xf, descriptor);
            PinListDto(data = data!!, message = message!!, status = status, success = success)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, `value`: PinListDto) {
        encoder.beginStructure(descriptor = descriptor).run {
            // The cast matches slot 0, which is built as ListSerializer(PinListDataDtoSerializer).
            encodeSerializableElement(descriptor = descriptor, index = 0, serializer = PinListDto.serializers[0]!!.value as KSerializer<List<PinListDataDto>>, `value` = value.data);
            encodeStringElement(descriptor = descriptor, index = 1, `value` = value.message);
            encodeIntElement(descriptor = descriptor, index = 2, `value` = value.status);
            encodeBooleanElement(descriptor = descriptor, index = 3, `value` = value.success);
            endStructure(descriptor = descriptor)
        }
    }
}

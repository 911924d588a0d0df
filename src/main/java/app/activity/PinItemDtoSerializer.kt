/*
 * Converts PinItemDto to and from any kotlinx.serialization format through a fixed seven-element
 * descriptor. deserialize takes elements in whatever order the decoder reports them, keeps each in
 * a local and sets one mask bit per index. It builds the object only when all seven bits are set.
 * serialize writes all seven in index order, and titles goes through PinItemDto.serializers[5].
 * The descriptor, childSerializers and both methods must keep the same index order, and the
 * file-level suppressions and opt-in allow the internal library helpers used here.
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

internal object PinItemDtoSerializer: GeneratedSerializer<PinItemDto> {
    /**
     * Element names are the keys on the wire, so id is read and written as "_id". None is
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "uk.quavovo.data.remote.dto.activity.PinItemDto", generatedSerializer = this, elementsCount = 7).apply {
        addElement("_id", isOptional = false)
        addElement("createdAt", isOptional = false)
        addElement("hours", isOptional = false)
        addElement("price", isOptional = false)
        addElement("status", isOptional = false)
        addElement("titles", isOptional = false)
        addElement("updatedAt", isOptional = false)
    }
    /**
     * Returned in descriptor index order. Slot 5 reuses the lazily built list serializer instead
     * of creating a new one.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        Int.serializer(),
        Boolean.serializer(),
        PinItemDto.serializers[5]!!.value,
        String.serializer());
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PinItemDto {
        // Bit i records that element i was decoded, and all seven bits together make 0x7f.
        var seen: Int = 0
        var id: String? = null
        var createdAt: String? = null
        // The primitive locals start at 0 or false only as placeholders. The mask check below, not
        // these values, decides whether they were supplied.
        var hours: Int = 0
        var price: Int = 0
        var status: Boolean = false
        var titles: List<PinListTitleDto>? = null
        var updatedAt: String? = null
        return decoder.beginStructure(descriptor).run {
            var shouldDecode: Boolean = true;
            while (shouldDecode) {
                // Returns an element index, or DECODE_DONE when no entries remain. A repeated key
                // reaches the same branch again, and primitive fields keep the later value.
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
                        hours = decodeIntElement(descriptor = descriptor, index = 2);
                        seen = seen or 4;
                    }
                    3 -> {
                        price = decodeIntElement(descriptor = descriptor, index = 3);
                        seen = seen or 8;
                    }
                    4 -> {
                        status = decodeBooleanElement(descriptor = descriptor, index = 4);
                        seen = seen or 16;
                    }
                    5 -> {
                        // The cast matches how slot 5 is built, as
                        // ListSerializer(PinListTitleDtoSerializer). previousValue hands the
                        // decoder any list already read for a repeated key.
                        titles = decodeSerializableElement(descriptor = descriptor, index = 5, deserializer = PinItemDto.serializers[5]!!.value as KSerializer<List<PinListTitleDto>>, previousValue = titles);
                        seen = seen or 32;
                    }
                    6 -> {
                        updatedAt = decodeStringElement(descriptor = descriptor, index = 6);
                        seen = seen or 64;
                    }
                    else -> throw UnknownFieldException(index = decodeResult)
                };
            };
            // The structure is closed before the check, so a missing key is reported only after
            // the whole object has been consumed. Example: without "hours", seen is 0x7b, which
            // differs from 0x7f, so throwMissingFieldException reports the absent element.
            endStructure(descriptor = descriptor);
            // Every field is required.
            if ((seen and 0x7f) != 0x7f) throwMissingFieldException(seen, 0x7f, descriptor);
            // No assertion here can fail on an absent key, because the mask check above has
            // already thrown for any of them.
            PinItemDto(id = id!!, createdAt = createdAt!!, hours = hours, price = price, status = status, titles = titles!!, updatedAt = updatedAt!!)
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, `value`: PinItemDto) {
        // Every element is written, in index order 0 to 6, and endStructure closes the object.
        encoder.beginStructure(descriptor = descriptor).run {
            encodeStringElement(descriptor = descriptor, index = 0, `value` = value.id);
            encodeStringElement(descriptor = descriptor, index = 1, `value` = value.createdAt);
            encodeIntElement(descriptor = descriptor, index = 2, `value` = value.hours);
            encodeIntElement(descriptor = descriptor, index = 3, `value` = value.price);
            encodeBooleanElement(descriptor = descriptor, index = 4, `value` = value.status);
            encodeSerializableElement(descriptor = descriptor, index = 5, serializer = PinItemDto.serializers[5]!!.value as KSerializer<List<PinListTitleDto>>, `value` = value.titles);
            encodeStringElement(descriptor = descriptor, index = 6, `value` = value.updatedAt);
            endStructure(descriptor = descriptor)
        }
    }
}

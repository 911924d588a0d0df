/*
 * Reads and writes PinListTitleDto with kotlinx.serialization as three required string elements.
 * deserialize stores each element as it arrives and sets its bit in a mask. Once the decoder
 * reports DECODE_DONE, it throws unless all three bits are set. serialize writes id, lang and
 * title in index order, and this is the element serializer on which PinItemDto's titles list is
 * built.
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

internal object PinListTitleDtoSerializer: GeneratedSerializer<PinListTitleDto> {
    /**
     * "_id" on the wire maps to id, lang and title keep their names, and none of the three may be
     * absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(serialName = "uk.quavovo.data.remote.dto.activity.PinListTitleDto", generatedSerializer = this, elementsCount = 3).apply {
        addElement("_id", isOptional = false)
        addElement("lang", isOptional = false)
        addElement("title", isOptional = false)
    }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer());
    override fun deserialize(decoder: Decoder): PinListTitleDto {
        // Bits 1, 2 and 4 stand for id, lang and title, and 7 means all three were read.
        var seen: Int = 0
        var id: String? = null
        var lang: String? = null
        var title: String? = null
        return decoder.beginStructure(descriptor).run {
            var shouldDecode: Boolean = true;
            while (shouldDecode) {
                // Any index other than DECODE_DONE and 0 to 2 throws UnknownFieldException, and a
                // repeated key overwrites the earlier string.
                val decodeResult: Int = decodeElementIndex(descriptor = descriptor);
                when (decodeResult) {
                    CompositeDecoder.DECODE_DONE -> shouldDecode = false;
                    0 -> {
                        id = decodeStringElement(descriptor = descriptor, index = 0);
                        seen = seen or 1;
                    }
                    1 -> {
                        lang = decodeStringElement(descriptor = descriptor, index = 1);
                        seen = seen or 2;
                    }
                    2 -> {
                        title = decodeStringElement(descriptor = descriptor, index = 2);
                        seen = seen or 4;
                    }
                    else -> throw UnknownFieldException(index = decodeResult)
                };
            };
            // Example: an entry with only "_id" and "title" gives seen 5, which differs from 7, so
            // lang is reported missing.
            endStructure(descriptor = descriptor);
            // Every field is required.
            if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor);
            // The assertions come after the mask check, so they are reached only when all three
            // strings are set.
            PinListTitleDto(id = id!!, lang = lang!!, title = title!!)
        }
    }
    override fun serialize(encoder: Encoder, `value`: PinListTitleDto) {
        encoder.beginStructure(descriptor = descriptor).run {
            encodeStringElement(descriptor = descriptor, index = 0, `value` = value.id);
            encodeStringElement(descriptor = descriptor, index = 1, `value` = value.lang);
            encodeStringElement(descriptor = descriptor, index = 2, `value` = value.title);
            endStructure(descriptor = descriptor)
        }
    }
}

/*
 * Converts CalbeTiaTitleDto to and from a structure with three required string keys: _id, lang and
 * title. deserialize walks the decoder's element indices until DECODE_DONE, stores each value and
 * sets one bit per key in flags. It then either builds the object or throws MissingFieldException
 * naming the absent keys. serialize writes the three strings in index order. Both methods share
 * descriptor, whose element order fixes the indices 0 to 2 used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calbetia

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for [CalbeTiaTitleDto].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object CalbeTiaTitleDtoSerializer : GeneratedSerializer<CalbeTiaTitleDto> {
    /**
     * Element names are the wire keys, and index 0 is "_id", which fills the id property.
     * Reordering these lines changes which variable each index fills.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.CalbeTiaTitleDto", CalbeTiaTitleDtoSerializer, 3).apply {
                addElement("_id", isOptional = false)
                addElement("lang", isOptional = false)
                addElement("title", isOptional = false)

                                    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
        String.serializer(),
        String.serializer())

    /**
     * If the decoder reports an index twice, the later value overwrites the earlier one, and
     * setting the bit again has no effect.
     */
    public override fun deserialize(decoder: Decoder): CalbeTiaTitleDto {
        // Bit 1 marks _id, 2 marks lang and 4 marks title. For input with only _id and title,
        // flags ends at 5.
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        var cap: String? = null
        var capLang: String? = null
        var cap_id: String? = null
        while (loop) {
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    cap_id = input.decodeStringElement(descriptor, 0)
                    flags = flags or 1

                }

                1 -> {
                    capLang = input.decodeStringElement(descriptor, 1)
                    flags = flags or 2

                }

                2 -> {
                    cap = input.decodeStringElement(descriptor, 2)
                    flags = flags or 4

                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Runs before the completeness check, so the structure is closed even when a
        // MissingFieldException follows.
        input.endStructure(descriptor)


        // Every element is required: all three bits must be set
        if(flags == 7) {
            return CalbeTiaTitleDto(cap_id!!, capLang!!, cap!!)
        } else {
            // With flags 5, only the lang test matches, so the exception lists just lang.
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("_id")
            if(flags and 2 == 0) missingFields.add("lang")
            if(flags and 4 == 0) missingFields.add("title")

            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    public override fun serialize(encoder: Encoder, `value`: CalbeTiaTitleDto) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.lang)
        output.encodeStringElement(descriptor, 2, value.title)
        output.endStructure(descriptor)
    }
    
}

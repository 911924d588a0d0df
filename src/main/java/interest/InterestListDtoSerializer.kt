/*
 * Converts InterestListDto to and from kotlinx.serialization formats with an eight-element
 * descriptor in which every field is optional. The seven scalar fields use nullable built-in
 * serializers, while the data list uses the lazy ListSerializer kept in
 * InterestListDto.serializers[7], so childSerializers, deserialize and serialize share one
 * instance. deserialize fills locals in whatever order elements arrive and substitutes an empty
 * list when data is missing. serialize omits any field still at its default unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package interest

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object InterestListDtoSerializer : GeneratedSerializer<InterestListDto> {
    /**
     * The serial name is the identity formats see for this type, and the eight addElement calls
     * define indices 0 to 7 used by the when branches below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "core.data.app.data.profile.interest.dto.InterestListDto",
        this,
        8,
    ).apply {
        addElement(name = "success", isOptional = true)
        addElement(name = "status", isOptional = true)
        addElement(name = "message", isOptional = true)
        addElement(name = "page", isOptional = true)
        addElement(name = "limit", isOptional = true)
        addElement(name = "pages", isOptional = true)
        addElement(name = "totalDocs", isOptional = true)
        addElement(name = "data", isOptional = true)
    }

    /**
     * Order must match the descriptor; index 7 reads the companion's lazy value, creating the list
     * serializer on the first call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        InterestListDto.serializers[7]!!.value,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): InterestListDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Reads the shared lazy array so that index 7 resolves the same list serializer
        // childSerializers returned.
        val serializers = InterestListDto.serializers
        var bitMask = 0
        var success: Boolean? = null
        var status: Int? = null
        var message: String? = null
        var page: Int? = null
        var limit: Int? = null
        var pages: Int? = null
        var totalDocs: Int? = null
        var data: List<InterestDto>? = null
        var continueLoop = true
        while (continueLoop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> continueLoop = false
                // The current local is passed as the previous value, so if an element appears
                // twice the decoder can build on what was already read; an explicit null decodes
                // to null.
                0 -> { success = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success); bitMask = bitMask or 0x1 }
                1 -> { status = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), status); bitMask = bitMask or 0x2 }
                2 -> { message = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), message); bitMask = bitMask or 0x4 }
                3 -> { page = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), page); bitMask = bitMask or 0x8 }
                4 -> { limit = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), limit); bitMask = bitMask or 0x10 }
                5 -> { pages = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), pages); bitMask = bitMask or 0x20 }
                6 -> { totalDocs = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), totalDocs); bitMask = bitMask or 0x40 }
                // The cast is unchecked; it holds because serializers[7] is built as
                // ListSerializer(InterestDtoSerializer).
                7 -> { data = compositeDecoder.decodeSerializableElement(descriptor, 7, serializers[7]!!.value as KSerializer<List<InterestDto>>, data); bitMask = bitMask or 0x80 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return InterestListDto(
            success = success,
            status = status,
            message = message,
            page = page,
            limit = limit,
            pages = pages,
            totalDocs = totalDocs,
            data = data ?: emptyList(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: InterestListDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Example: with success = null and encodeDefaults off, the element is skipped entirely;
        // with encodeDefaults on, it is written as null.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.success != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.success)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.status != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.status)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.message != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.message)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.page != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.page)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.limit != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.limit)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.pages != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, Int.serializer(), value.pages)
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.totalDocs != null)
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.totalDocs)
        // The comparison uses list equality, so any empty list counts as the default and is
        // omitted unless defaults are encoded; a non-empty list is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.data != emptyList<InterestDto>())
            compositeEncoder.encodeSerializableElement(descriptor, 7, InterestListDto.serializers[7]!!.value as KSerializer<List<InterestDto>>, value.data)
        compositeEncoder.endStructure(descriptor)
    }
}

/*
 * Reads and writes BlockListDto, a paged list of BlockListDataDto entries with counters, message,
 * status and success flag, following kotlinx.serialization's plugin-generated pattern. The
 * descriptor fixes ten element indexes. deserialize fills one local per index plus a bitmask of
 * the indexes it saw, then passes them to BlockListDto's constructor; serialize writes them back
 * in index order. The list serializer comes from BlockListDto.serializers and is shared by
 * childSerializers, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BlockListDtoSerializer : GeneratedSerializer<BlockListDto> {
    /**
     * Elements are in alphabetical order, giving indexes 0 (data) to 9 (totalDocs); only nextPage
     * (3) and prevPage (6) are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.activity.BlockListDto", this, 10).apply {
        addElement("data", false)
        addElement("limit", false)
        addElement("message", false)
        addElement("nextPage", true)
        addElement("page", false)
        addElement("pages", false)
        addElement("prevPage", true)
        addElement("status", false)
        addElement("success", false)
        addElement("totalDocs", false)
    }

    /**
     * Entries line up with the descriptor indexes; the two optional page numbers use nullable Int
     * serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        BlockListDto.serializers[0].value,
        Int.serializer(),
        String.serializer(),
        Int.serializer().nullable,
        Int.serializer(),
        Int.serializer(),
        Int.serializer().nullable,
        Int.serializer(),
        Boolean.serializer(),
        Int.serializer()
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): BlockListDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val array = BlockListDto.serializers
        var shouldDecode = true
        // The local names do not follow the indexes: 1 goes to value2, 3 to value6, 4 to value, 5
        // to value2b, 6 to value5, 7 to value9, 8 to value11 and 9 to value10.
        var value2 = 0
        var value3: String? = null
        var value5: Int?
        var value6: Int?
        var value9: Int
        var value10: Int
        var value11: Boolean
        var value = 0
        var value1: List<BlockListDataDto>? = null
        var value2b: Int
        var bitfieldb: Int
        bitfieldb = 0
        value6 = null
        value5 = null
        // Non-null locals start at 0 or false, so whether a field was really present is known only
        // from bitfieldb.
        value11 = false
        value10 = 0
        value9 = 0
        value2b = 0
        while (shouldDecode) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    // Index 0 decodes the entry list with the first shared serializer, cast
                    // unchecked to a serializer for a list of BlockListDataDto.
                    value1 = composite.decodeSerializableElement(descriptor, index, array[0].value as KSerializer<List<BlockListDataDto>>, value1)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                1 -> {
                    value2 = composite.decodeIntElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                2 -> {
                    value3 = composite.decodeStringElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                3 -> {
                    // A present nextPage may still be null; an absent one also leaves null, but
                    // without bit 3 set.
                    value6 = composite.decodeNullableSerializableElement(descriptor, index, Int.serializer(), value6)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                4 -> {
                    value = composite.decodeIntElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                5 -> {
                    value2b = composite.decodeIntElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                6 -> {
                    value5 = composite.decodeNullableSerializableElement(descriptor, index, Int.serializer(), value5)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                7 -> {
                    value9 = composite.decodeIntElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                8 -> {
                    value11 = composite.decodeBooleanElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                9 -> {
                    value10 = composite.decodeIntElement(descriptor, index)
                    bitfieldb = bitfieldb or (1 shl index)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Argument order is the mask, then limit, page, pages, status, totalDocs, nextPage,
        // prevPage, message, data and success, not the index order.
        return BlockListDto(bitfieldb, value2, value, value2b, value9, value10, value6, value5, value3, value1, value11)
    }

    /**
     * Writes all fields in index order 0 to 9; only indexes 3 and 6 may be skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: BlockListDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, BlockListDto.serializers[0].value as KSerializer<List<BlockListDataDto>>, value.data)
        composite.encodeIntElement(descriptor, 1, value.limit)
        composite.encodeStringElement(descriptor, 2, value.message)
        // The optional page fields are skipped when they hold the default 0
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.nextPage != 0) {
            // nextPage is Int?, so a null passes the null != 0 test and is written out. Only
            // exactly 0 is dropped, unless the format asks for defaults through
            // shouldEncodeElementDefault.
            composite.encodeNullableSerializableElement(descriptor, 3, Int.serializer(), value.nextPage)
        }
        composite.encodeIntElement(descriptor, 4, value.page)
        composite.encodeIntElement(descriptor, 5, value.pages)
        // The same rule applies to prevPage at index 6.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.prevPage != 0) {
            composite.encodeNullableSerializableElement(descriptor, 6, Int.serializer(), value.prevPage)
        }
        composite.encodeIntElement(descriptor, 7, value.status)
        composite.encodeBooleanElement(descriptor, 8, value.success)
        composite.encodeIntElement(descriptor, 9, value.totalDocs)
        composite.endStructure(descriptor)
    }
}

/*
 * Converts NearbyListDto to and from a structured format by mapping eight element indices to
 * fields. The descriptor fixes names and order, childSerializers supplies one serializer per
 * index, deserialize gathers elements in any order with a bitmask of those seen, and serialize
 * writes them back by index. The list serializer for data is taken from NearbyListDto's lazy
 * companion array at index 7, shared by all three paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.nearby.dto

import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.paging.SerialDescriptor
import kotlinx.serialization.builtins.nullable
import app.serialization2.ResultValue
import kotlinx.serialization.UnknownFieldException
import serializers.BooleanSerializer
import serializers.GeneratedSerializer
import serializers.IntSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer
import serializers.throwMissingFieldException

object NearbyListDtoSerializer : GeneratedSerializer<NearbyListDto> {
    override fun childSerializers(): Array<ResultValue<*>> {
        // Reading serializers[7].value forces the lazy list serializer to be created; the !!
        // depends on index 7 being the only non-null slot.
        val serializers = NearbyListDto.Companion.serializers
        val boolSerializer = BooleanSerializer.nullable
        val intSerializer = IntSerializer.nullable
        val stringSerializer = StringSerializer.nullable
        // The order matches the descriptor: the three nullable envelope fields, then the four
        // required Ints, then the list.
        return arrayOf(
            boolSerializer,
            intSerializer,
            stringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            serializers[7]!!.value
        )
    }

    override val descriptor = PluginGeneratedSerialDescriptor(
        "uk.quavovo.data.remote.dto.nearby.NearbyListDto",
        this,
        8
    ).apply {
        // The optional flags mirror the Kotlin defaults; page through totalDocs, at positions 3 to
        // 6, are the required elements.
        addElement("success", true)
        addElement("status", true)
        addElement("message", true)
        addElement("page", false)
        addElement("limit", false)
        addElement("pages", false)
        addElement("totalDocs", false)
        addElement("data", true)
    }

    override fun deserialize(decoder: Decoder): NearbyListDto {
        val descriptor = descriptor
        
        val composite = decoder.beginStructure(descriptor)
        
        // Optional locals start as null; a missing data element stays null here and becomes an
        // empty list at construction.
        var success: Boolean? = null
        var status: Int? = null
        var message: String? = null
        var page = 0
        var limit = 0
        var pages = 0
        var totalDocs = 0
        var data: List<NearbyListDataDto>? = null
        
        // Bit n records that element n was read.
        var bitMask0 = 0
        var loop = true

        while (loop) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                0 -> {
                    // Each nullable element is read through its non-null serializer on the
                    // nullable element path, so an explicit null in the input is accepted.
                    val element = composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, success)
                    success = element
                    bitMask0 = bitMask0 or 0x00000001
                }
                1 -> {
                    val element = composite.decodeNullableSerializableElement(descriptor, 1, IntSerializer, status)
                    status = element
                    bitMask0 = bitMask0 or 0x00000002
                }
                2 -> {
                    val element = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, message)
                    message = element
                    bitMask0 = bitMask0 or 0x00000004
                }
                3 -> {
                    page = composite.decodeIntElement(descriptor, 3)
                    bitMask0 = bitMask0 or 0x00000008
                }
                4 -> {
                    limit = composite.decodeIntElement(descriptor, 4)
                    bitMask0 = bitMask0 or 0x00000010
                }
                5 -> {
                    pages = composite.decodeIntElement(descriptor, 5)
                    bitMask0 = bitMask0 or 0x00000020
                }
                6 -> {
                    totalDocs = composite.decodeIntElement(descriptor, 6)
                    bitMask0 = bitMask0 or 0x00000040
                }
                7 -> {
                    // The cast restores the element type that is lost in the Lazy<ResultValue<*>>
                    // array.
                    val element = composite.decodeSerializableElement(
                        descriptor, 7, NearbyListDto.Companion.serializers[7]!!.value as ResultValue<List<NearbyListDataDto>>, data
                    )
                    data = element
                    bitMask0 = bitMask0 or 0x00000080
                }
                -1 -> loop = false
                else -> throw UnknownFieldException(index)
            }
        }
        
        composite.endStructure(descriptor)

        // page, limit, pages and totalDocs are required
        if (0x78 != (bitMask0 and 0x78)) {
            // Worked case: with page, limit and pages present but totalDocs absent, bits 3 to 5
            // give 0x38. Since 0x38 and 0x78 is 0x38, this call is reached. Optional bits 0 to 2
            // and 7 never affect the test.
            throwMissingFieldException(bitMask0, 0x78, descriptor)
        }

        // data falls back to emptyList() when the element was absent, matching the constructor
        // default.
        return NearbyListDto(
            success = success,
            status = status,
            message = message,
            page = page,
            limit = limit,
            pages = pages,
            totalDocs = totalDocs,
            data = data ?: emptyList()
        )
    }

    /**
     * The companion is fetched once and passed down, so encodeAllElements reads the shared
     * serializer array.
     */
    override fun serialize(encoder: Encoder, value: NearbyListDto) {
        val descriptor = descriptor
        val companion = NearbyListDto.Companion
        
        val composite = encoder.beginStructure(descriptor)
        
        encodeAllElements(composite, descriptor, value, companion)
        composite.endStructure(descriptor)
    }

    private fun encodeAllElements(
        composite: CompositeEncoder,
        descriptor: SerialDescriptor,
        value: NearbyListDto,
        companion: NearbyListDto.Companion
    ) {
        // Optional nullable elements are written when defaults are requested or the value is
        // non-null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.success != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer, value.success)
        }
        
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.status != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, IntSerializer, value.status)
        }
        
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.message != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.message)
        }
        
        // The four required counts are written unconditionally, in index order.
        composite.encodeIntElement(descriptor, 3, value.page)
        composite.encodeIntElement(descriptor, 4, value.limit)
        composite.encodeIntElement(descriptor, 5, value.pages)
        composite.encodeIntElement(descriptor, 6, value.totalDocs)
        
        // The comparison uses list equality, so any empty list counts as the default and is
        // skipped unless the format requests defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.data != emptyList<NearbyListDataDto>()) {
            composite.encodeSerializableElement(
                descriptor, 7, companion.serializers[7]!!.value as ResultValue<List<NearbyListDataDto>>, value.data
            )
        }
    }
}

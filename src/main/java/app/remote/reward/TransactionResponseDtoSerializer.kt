/*
 * Converts TransactionResponseDto to and from a ten-element structure, with element indices shared
 * by the descriptor, childSerializers, deserialize and serialize, so a change to one must be
 * mirrored in all. The data list goes through the lazily built list serializer in the companion,
 * which uses TransactionDtoSerializer for each item. Decoding takes elements in any order, marks
 * each in a bit mask and fails if a required element is missing. The nullable page links map
 * absence to 0 on decode and omit 0 on encode, while an explicit null survives both ways.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.remote.reward

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TransactionResponseDtoSerializer : GeneratedSerializer<TransactionResponseDto> {
    /**
     * Only nextPage and prevPage are optional; their indices 3 and 6 give the bits 0x8 and 0x40
     * that the decode step checks.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.reward.TransactionResponseDto", this, 10)
        .apply {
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
     * Index 0 reuses the list serializer cached in the companion, so this array and both
     * directions share the one lazily built instance.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val ii = Int.serializer()
        return arrayOf(
            TransactionResponseDto.serializers[0]!!.value,
            ii,
            String.serializer(),
            ii.nullable,
            ii,
            ii,
            ii.nullable,
            ii,
            Boolean.serializer(),
            ii
        )
    }

    /**
     * The cast is unchecked because the companion stores the serializer as KSerializer<out Any>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): TransactionResponseDto {
        val d = decoder.beginStructure(descriptor)
        var index: Int
        // one bit per element index that has been read
        var seen = 0
        // Stays null until element 0 is read; the required-bit check ensures bit 0x1 was set, so
        // data was assigned before data!! runs.
        var data: List<TransactionDto>? = null
        // A link may legitimately decode as null, so absence is told from the seen bits, not from
        // these values: no nextPage key gives 0, an explicit null gives null, and 3 gives 3.
        var nextPage: Int? = null
        var prevPage: Int? = null
        var message = ""
        var limit = 0;var page = 0;var pages = 0;var status = 0;var totalDocs = 0
        var success = false
        while (true) {
            // -1 ends the structure; any index outside 0 to 9 throws UnknownFieldException.
            index = d.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break
                0 -> {
                    data = d.decodeSerializableElement(
                        descriptor, 0,
                        TransactionResponseDto.serializers[0]!!.value as KSerializer<List<TransactionDto>>,
                        data
                    )
                    seen = seen or 0x1
                }

                1 -> { limit = d.decodeIntElement(descriptor, 1); seen = seen or 0x2 }
                2 -> { message = d.decodeStringElement(descriptor, 2); seen = seen or 0x4 }
                3 -> {
                    nextPage = d.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), nextPage)
                    seen = seen or 0x8
                }
                4 -> { page = d.decodeIntElement(descriptor, 4); seen = seen or 0x10 }
                5 -> { pages = d.decodeIntElement(descriptor, 5); seen = seen or 0x20 }
                6 -> {
                    prevPage = d.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), prevPage)
                    seen = seen or 0x40
                }
                7 -> { status = d.decodeIntElement(descriptor, 7); seen = seen or 0x80 }
                8 -> { success = d.decodeBooleanElement(descriptor, 8); seen = seen or 0x100 }
                9 -> { totalDocs = d.decodeIntElement(descriptor, 9); seen = seen or 0x200 }
                else -> throw UnknownFieldException(index)
            }
        }
        d.endStructure(descriptor)
        // every element except nextPage and prevPage is required
        if ((seen and 951) != 951) {
            // If only pages is missing, bit 0x20 is clear, seen and 951 gives 919, and the
            // missing-field exception is thrown.
            throwMissingFieldException(seen, 951, descriptor)
        }
        // absent page links default to 0, an explicit null is kept
        return TransactionResponseDto(data!!, limit, message, if ((seen and 0x8) == 0) 0 else nextPage, page, pages, if ((seen and 0x40) == 0) 0 else prevPage, status, success, totalDocs)
    }

    /**
     * nextPage or prevPage is skipped when it equals its default 0 unless defaults are forced; a
     * null link is still written, so decoding restores null rather than 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: TransactionResponseDto) {
        val c = encoder.beginStructure(descriptor)
        c.encodeSerializableElement(
            descriptor, 0,
            TransactionResponseDto.serializers[0]!!.value as KSerializer<List<TransactionDto>>,
            value.data
        )
        c.encodeIntElement(descriptor, 1, value.limit)
        c.encodeStringElement(descriptor, 2, value.message)
        if (c.shouldEncodeElementDefault(descriptor, 3) || value.nextPage != 0) {
            c.encodeNullableSerializableElement(
                descriptor,
                3,
                Int.serializer(),
                value.nextPage
            )
        }
        c.encodeIntElement(descriptor, 4, value.page)
        c.encodeIntElement(descriptor, 5, value.pages)
        if (c.shouldEncodeElementDefault(descriptor, 6) || value.prevPage != 0) {
            c.encodeNullableSerializableElement(
                descriptor,
                6,
                Int.serializer(),
                value.prevPage
            )
        }
        c.encodeIntElement(descriptor, 7, value.status)
        c.encodeBooleanElement(descriptor, 8, value.success)
        c.encodeIntElement(descriptor, 9, value.totalDocs)
        c.endStructure(descriptor)
    }
}

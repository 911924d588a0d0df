/*
 * Converts CalbeTiaDataDto to and from a kotlinx.serialization format. serialize writes the seven
 * fields in element-index order. deserialize takes elements in whatever order the decoder reports
 * them, records each one in a bitmask, and rejects the object unless all seven were seen. The
 * descriptor fixes each element's name and index, and childSerializers gives the serializer for
 * each index, so these members must change together when a field is added or reordered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package app.calbetia

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Seven required elements. Titles, at index 5, uses the list serializer held lazily in
 * CalbeTiaDataDto.lazySerializers.
 */
object CalbeTiaDataDtoSerializer : GeneratedSerializer<CalbeTiaDataDto> {
    /**
     * Each index argument must match the descriptor's addElement order, or the value would be
     * written under another field's name.
     */
    override fun serialize(encoder: Encoder, value: CalbeTiaDataDto) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.createdAt)
            encodeIntElement(descriptor, 2, value.hours)
            encodeIntElement(descriptor, 3, value.price)
            encodeBooleanElement(descriptor, 4, value.status)
            // The unchecked cast holds because slot 5 is set to
            // ListSerializer(CalbeTiaTitleDto.serializer()). The !! would throw if that slot were left
            // empty.
            encodeSerializableElement(descriptor, 5, CalbeTiaDataDto.lazySerializers[5]!!.value as KSerializer<List<CalbeTiaTitleDto>>, value.titles)
            encodeStringElement(descriptor, 6, value.updatedAt)
            // endStructure closes the object that beginStructure opened.
            endStructure(descriptor)
        }
    }

    /**
     * Each local starts as null and is filled when its index comes up, so keys may arrive in any
     * order; if a key repeats, the later value overwrites the earlier one.
     */
    override fun deserialize(decoder: Decoder): CalbeTiaDataDto {
        val structure = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read; for example, a payload without updatedAt ends
        // at 0x3f, which fails the 0x7f check below.
        var seenIndices = 0
        var id: String? = null
        var createdAt: String? = null
        var hours: Int? = null
        var price: Int? = null
        var status: Boolean? = null
        var titles: List<CalbeTiaTitleDto>? = null
        var updatedAt: String? = null
        // decodeElementIndex returns -1 when no elements remain, which ends the loop; any other
        // index outside 0..6 throws UnknownFieldException.
        while (true) {
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    id = structure.decodeStringElement(descriptor, 0)
                    seenIndices = seenIndices or (1 shl 0x0)
                }
                1 -> {
                    createdAt = structure.decodeStringElement(descriptor, 1)
                    seenIndices = seenIndices or (1 shl 0x1)
                }
                2 -> {
                    hours = structure.decodeIntElement(descriptor, 2)
                    seenIndices = seenIndices or (1 shl 0x2)
                }
                3 -> {
                    price = structure.decodeIntElement(descriptor, 3)
                    seenIndices = seenIndices or (1 shl 0x3)
                }
                4 -> {
                    status = structure.decodeBooleanElement(descriptor, 4)
                    seenIndices = seenIndices or (1 shl 0x4)
                }
                5 -> {
                    // The current titles value is passed as the previous value; it is null unless
                    // the element appeared before.
                    titles = structure.decodeSerializableElement(descriptor, 5, CalbeTiaDataDto.lazySerializers[5]!!.value as KSerializer<List<CalbeTiaTitleDto>>, titles)
                    seenIndices = seenIndices or (1 shl 0x5)
                }
                6 -> {
                    updatedAt = structure.decodeStringElement(descriptor, 6)
                    seenIndices = seenIndices or (1 shl 0x6)
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // every required element has to have been read
        if ((seenIndices and 0x7f) != 0x7f) throwMissingFieldException(seenIndices, 0x7f, descriptor)
        // After the mask check every local holds a decoded value, so none of the !! unwraps can
        // fail here.
        val id2 = id
        val createdAt2 = createdAt
        val hours2 = hours
        val price2 = price
        val status2 = status
        val titles2 = titles
        val updatedAt2 = updatedAt
        return CalbeTiaDataDto(
            id = id2!!,
            createdAt = createdAt2!!,
            hours = hours2!!,
            price = price2!!,
            status = status2!!,
            titles = titles2!!,
            updatedAt = updatedAt2!!,
        )
    }

    /**
     * The second addElement argument marks an element optional; all seven are false, so each one
     * is required, which matches the 0x7f mask. The serial name is a fixed string rather than this
     * class's package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.CalbeTiaDataDto", this, 7).apply {
        addElement("_id", false)
        addElement("createdAt", false)
        addElement("hours", false)
        addElement("price", false)
        addElement("status", false)
        addElement("titles", false)
        addElement("updatedAt", false)
    }

    /**
     * Position i must hold the serializer for element i; index 5 reads the lazy slot, so the list
     * serializer is created on the first call.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
        IntSerializer,
        IntSerializer,
        BooleanSerializer,
        run { CalbeTiaDataDto.lazySerializers[5]!!.value },
        StringSerializer
    )
}

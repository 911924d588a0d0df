/*
 * Encodes and decodes LikeUserDto, an object of four required elements whose data element is
 * nested and handled by LikeUserDataDtoSerializer. serialize writes the elements in index order.
 * deserialize accepts them in any order, marks each one in a bitmask, fails unless all four were
 * seen, and then builds the object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

object LikeUserDtoSerializer : GeneratedSerializer<LikeUserDto> {
    override fun serialize(encoder: Encoder, value: LikeUserDto) {
        encoder.beginStructure(descriptor).run {
            // data is written as a nested structure through LikeUserDataDtoSerializer, so its own
            // rules, such as omitting a null profileImg, apply inside it.
            encodeSerializableElement(descriptor, 0, LikeUserDataDtoSerializer, value.data)
            encodeStringElement(descriptor, 1, value.message)
            encodeIntElement(descriptor, 2, value.status)
            encodeBooleanElement(descriptor, 3, value.success)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): LikeUserDto {
        val structure = decoder.beginStructure(descriptor)
        var seenIndices = 0
        var data: LikeUserDataDto? = null
        var message: String? = null
        var status: Int? = null
        var success: Boolean? = null
        while (true) {
            // A -1 index means no elements remain; any other index outside 0..3 throws
            // UnknownFieldException.
            when (val index = structure.decodeElementIndex(descriptor)) {
                0 -> {
                    // The data read so far is passed as the previous value; it is null the first
                    // time the key appears.
                    data = structure.decodeSerializableElement(descriptor, 0, LikeUserDataDtoSerializer, data)
                    seenIndices = seenIndices or (1 shl 0x0)
                }
                1 -> {
                    message = structure.decodeStringElement(descriptor, 1)
                    seenIndices = seenIndices or (1 shl 0x1)
                }
                2 -> {
                    status = structure.decodeIntElement(descriptor, 2)
                    seenIndices = seenIndices or (1 shl 0x2)
                }
                3 -> {
                    success = structure.decodeBooleanElement(descriptor, 3)
                    seenIndices = seenIndices or (1 shl 0x3)
                }
                -1 -> break
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // every required element has to have been read
        if ((seenIndices and 0xf) != 0xf) throwMissingFieldException(seenIndices, 0xf, descriptor)
        // With the mask full, each local holds a decoded value, so the !! unwraps cannot fail.
        val data2 = data
        val message2 = message
        val status2 = status
        val success2 = success
        return LikeUserDto(
            data = data2!!,
            message = message2!!,
            status = status2!!,
            success = success2!!,
        )
    }

    /**
     * All four elements are declared required, which matches the 0xf mask; their order sets the
     * indices used above.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.LikeUserDto", this, 4).apply {
        addElement("data", false)
        addElement("message", false)
        addElement("status", false)
        addElement("success", false)
    }

    /**
     * The order of the entries must follow the element indices declared in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LikeUserDataDtoSerializer,
        StringSerializer,
        IntSerializer,
        BooleanSerializer
    )
}

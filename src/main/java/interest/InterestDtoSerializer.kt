/*
 * Reads and writes InterestDto through kotlinx.serialization with a hand-written serializer whose
 * three-element descriptor fixes the order _id, status, name. deserialize accepts the elements in
 * any order, marks each one it sees in a bit mask and fails if _id or name is absent. serialize
 * always writes _id and name, and writes status only when it is false or the format encodes
 * defaults. The file-level suppression lets it call library-internal helpers such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package interest

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object InterestDtoSerializer : GeneratedSerializer<InterestDto> {
    /**
     * Element indices 0, 1 and 2 declared here are the same indices deserialize matches and
     * serialize writes, so reordering them breaks both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "core.data.app.data.profile.interest.dto.InterestListDto.InterestDto",
        this,
        3,
    ).apply {
        addElement(name = "_id", isOptional = false)
        addElement(name = "status", isOptional = true)
        addElement(name = "name", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): InterestDto {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitMask = 0
        var id: String? = null
        var status: Boolean? = null
        var name: String? = null
        var continueLoop = true
        while (continueLoop) {
            // Index -1 signals the end of the object, and any index outside 0 to 2 throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> continueLoop = false
                0 -> { id = compositeDecoder.decodeStringElement(descriptor, 0); bitMask = bitMask or 0x1 }
                1 -> { status = compositeDecoder.decodeBooleanElement(descriptor, 1); bitMask = bitMask or 0x2 }
                2 -> { name = compositeDecoder.decodeStringElement(descriptor, 2); bitMask = bitMask or 0x4 }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // "_id" (bit 0x1) and "name" (bit 0x4) are required
        if ((bitMask and 0x5) != 0x5) {
            throwMissingFieldException(bitMask, 0x5, descriptor)
        }
        // A status that was never read stays null, so status != false yields true, the same as the
        // constructor default.
        return InterestDto(
            id = id!!,
            status = status != false,
            name = name!!,
        )
    }

    override fun serialize(encoder: Encoder, value: InterestDto) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.id)
        val statusValue = value.status
        // With defaults off, a value whose status is true is written as just _id and name; a false
        // status is always written so it is not read back as true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !statusValue)
            compositeEncoder.encodeBooleanElement(descriptor, 1, statusValue)
        compositeEncoder.encodeStringElement(descriptor, 2, value.name)
        compositeEncoder.endStructure(descriptor)
    }
}

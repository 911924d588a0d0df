/*
 * Converts VerificationPoseDto to and from a four-element structure: status, success and message
 * are required, and data is optional. deserialize tracks which elements arrived in a bitmask and
 * throws when any of the first three is absent. The nested data element is delegated to
 * DataDtoSerializer, which in turn delegates description to DescriptionDtoSerializer, so
 * required-field errors can come from any of the three levels. serialize omits a null data unless
 * the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package xe

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object VerificationPoseDtoSerializer : GeneratedSerializer<VerificationPoseDto> {
    /**
     * Indices 0 to 3 must match childSerializers and both when-branches; only data is marked
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.profile.selfie_verify.VerificationPoseDto", VerificationPoseDtoSerializer, 4).apply {
        addElement("status", false)
        addElement("success", false)
        addElement("message", false)
        addElement("data", true)
    }

    /**
     * Only data is nullable, because it is the one field with a null default.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer,
            BooleanSerializer,
            StringSerializer,
            DataDtoSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): VerificationPoseDto {
        val desc = descriptor
        val s = decoder.beginStructure(desc)
        // Bits 1, 2 and 4 stand for status, success and message, and bit 8 stands for data, which
        // is left out of the required mask below.
        var seen = 0
        var status = 0
        // The 0 and false are placeholders that the required-field check forces to be overwritten
        // by decoded values.
        var success = false
        var message: String? = null
        var data: DataDto? = null

        while (true) {
            when (val index = s.decodeElementIndex(desc)) {
                -1 -> break
                0 -> {
                    status = s.decodeIntElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    success = s.decodeBooleanElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    message = s.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // Delegates to DataDtoSerializer, so a data object missing _id, image or
                    // status makes the whole decode fail.
                    data = s.decodeNullableSerializableElement(desc, 3, DataDtoSerializer, data)
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        s.endStructure(desc)

        // status, success and message are required
        if ((seen and 7) != 7) {
            // For example, input with status and message but no success gives seen = 5, which is
            // not 7, so the call throws and names success as missing.
            throwMissingFieldException(seen, 7, desc)
        }

        // message!! cannot fail here, because bit 4 being set means decodeStringElement assigned
        // it.
        return VerificationPoseDto(
            status = status,
            success = success,
            message = message!!,
            data = data
        )
    }

    override fun serialize(encoder: Encoder, value: VerificationPoseDto) {
        val desc = descriptor
        val s = encoder.beginStructure(desc)
        s.encodeIntElement(desc, 0, value.status)
        s.encodeBooleanElement(desc, 1, value.success)
        s.encodeStringElement(desc, 2, value.message)
        // When the format skips defaults and data is null, the data key is not written at all.
        if (s.shouldEncodeElementDefault(desc, 3) || value.data != null) {
            s.encodeNullableSerializableElement(desc, 3, DataDtoSerializer, value.data)
        }
        s.endStructure(desc)
    }

}

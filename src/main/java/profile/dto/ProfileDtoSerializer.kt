/*
 * Converts ProfileDto to and from a four-element structure: status, success, message, and a nested
 * data element handled by ProfileDataDtoSerializer. serialize writes the first three only when
 * they differ from 0, false and the empty string, unless the format asks for defaults, and it
 * writes data every time. deserialize reads elements in input order and records each one seen in a
 * bit mask, which goes to the constructor together with the values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package profile.dto

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import serializers.BooleanSerializer
import serializers.GeneratedSerializer
import serializers.IntSerializer
import serializers.PluginGeneratedSerialDescriptor
import serializers.StringSerializer

object ProfileDtoSerializer : GeneratedSerializer<ProfileDto> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "uk.quavovo.data.remote.dto.profile.ProfileDto",
            this,
            4,
        ).apply {
            addElement("status", true)
            addElement("success", true)
            addElement("message", true)
            // data is the only element marked non-optional, and serialize writes it
            // unconditionally.
            addElement("data", false)
        }

    override fun serialize(encoder: Encoder, value: ProfileDto) {
        val output = encoder.beginStructure(descriptor)

        // With defaults off, a status of 0 is omitted. For example, status 200 is written and
        // status 0 is not.
        if (output.shouldEncodeElementDefault(descriptor, 0)) {
            output.encodeIntElement(descriptor, 0, value.status)
        } else if (value.status != 0) {
            output.encodeIntElement(descriptor, 0, value.status)
        }

        if (output.shouldEncodeElementDefault(descriptor, 1)) {
            output.encodeBooleanElement(descriptor, 1, value.success)
        } else if (value.success != false) {
            output.encodeBooleanElement(descriptor, 1, value.success)
        }

        if (output.shouldEncodeElementDefault(descriptor, 2)) {
            output.encodeStringElement(descriptor, 2, value.message)
        } else if (value.message != "") {
            output.encodeStringElement(descriptor, 2, value.message)
        }

        // There is no default check here, so data is always encoded, through the nested
        // ProfileDataDtoSerializer.
        output.encodeSerializableElement(descriptor, 3, ProfileDataDtoSerializer, value.data)

        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): ProfileDto {

        var bitMask0 = 0

        val input = decoder.beginStructure(descriptor)

        var status : Int = 0
        var success : Boolean = false
        // message starts as null even though serialize treats the empty string as its default, so
        // an absent key reaches the constructor as null.
        var message : String? = null
        var data : UserProfileDto? = null

        var loop = true

        while (loop) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> loop = false

                0 -> {
                    status = input.decodeIntElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }

                1 -> {
                    success = input.decodeBooleanElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }

                2 -> {
                    message = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }

                3 -> {
                    data = input.decodeSerializableElement(descriptor,
                    3,
                        ProfileDataDtoSerializer,
                        data)
                    bitMask0 = bitMask0 or (1 shl 3)
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)

        // The mask covers bits 0 to 3. For example, input {"status":200,"data":{}} gives a mask of
        // 1 + 8 = 9. This loop does not itself check that data arrived; bit 3 records whether it
        // did.
        return ProfileDto(bitMask0, status, success, message, data)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(IntSerializer, BooleanSerializer, StringSerializer, ProfileDataDtoSerializer)
    }
}

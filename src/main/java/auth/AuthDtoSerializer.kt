/*
 * Serializer for AuthDto, whose four elements are all required. deserialize takes elements in
 * whatever order the decoder yields them and records each in a bit mask. If any element never
 * arrived, it throws. serialize writes all four in index order with no omissions. The nested data
 * element goes through DataDtoSerializer in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AuthDtoSerializer : GeneratedSerializer<AuthDto> {
    /**
     * Every element is marked non-optional, so formats expect all four keys.
     */
    override val descriptor: SerialDescriptor  =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.auth.login.AuthDto", this, 4).apply {
            addElement("data", false)
            addElement("message",  false)
            addElement("status",  false)
            addElement("success", false)
        }

    /**
     * Position must match the descriptor index: data, message, status, success.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            DataDtoSerializer,
            StringSerializer,
            IntSerializer,
            BooleanSerializer
        )
    }

    override fun deserialize(decoder: Decoder): AuthDto {
        val desc: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)

        // Bits 0 to 3 stand for data, message, status and success in that order.
        var bitMask0 = 0

        var t1: DataDto? = null
        var t2: String? = null
        // Zero and false only give the locals a start value; a decoded zero or false is told apart
        // from an absent key by the mask, not by the value.
        var t3: Int = 0
        var t4: Boolean = false

        var condition: Boolean = true

        while (condition) {
            val decodeIndex = dec.decodeElementIndex(desc)
            // An index outside 0 to 3 means the decoder reported an element this descriptor does
            // not have, and decoding stops with an exception.
            when (decodeIndex) {
                -1 -> condition = false

                0 -> {
                    t1 = dec.decodeSerializableElement(desc, 0, DataDtoSerializer, t1)
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    t2 = dec.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }

                2 -> {
                    t3 = dec.decodeIntElement(desc, 2)
                    bitMask0 = bitMask0 or 0b00000100
                }

                3 -> {
                    t4 = dec.decodeBooleanElement(desc, 3)
                    bitMask0 = bitMask0 or 0b00001000
                }


                else -> throw UnknownFieldException(decodeIndex)
            }
        }

        dec.endStructure(desc)

        // all four fields are required
        if ((bitMask0 and 0b00001111) != 0b00001111) {
            // For example, a response without success leaves the mask at 0b0111, which differs
            // from 0b1111, so success is reported missing.
            throwMissingFieldException(bitMask0, 0b00001111, desc)
        }

        // The !! on data and message cannot fail once the mask check has passed.
        return AuthDto(t1!!, t2!!, t3, t4)
    }

    override fun serialize(encoder: Encoder, value: AuthDto) {
        val desc: SerialDescriptor = descriptor
        val enc: CompositeEncoder = encoder.beginStructure(desc)

        // Written in index order with no null checks, since no element here is nullable.
        enc.encodeSerializableElement(desc, 0, DataDtoSerializer, value.data)
        enc.encodeStringElement(desc, 1, value.message)
        enc.encodeIntElement(desc, 2, value.status)
        enc.encodeBooleanElement(desc, 3, value.success)
        enc.endStructure(desc)
    }


}

/*
 * Serializer for DataDto with eight elements. Only access (index 3) and verify (index 4) are
 * required. Any optional element that never shows up keeps its null start value, the same as the
 * constructor default, so decoding needs no second code path for absent keys. On output, each
 * nullable element is dropped when null unless the format is set to encode defaults, while access
 * and verify are always written. Element order is shared by the descriptor, childSerializers and
 * both when/encode sequences.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object DataDtoSerializer : GeneratedSerializer<DataDto> {
    /**
     * Six of the eight elements are flagged optional; only access and verify must appear in the
     * input.
     */
    override val descriptor: SerialDescriptor  =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.auth.login.AuthDto.DataDto", this, 8).apply {
            addElement("accessToken", true)
            addElement("expire",  true)
            addElement("refreshToken",  true)
            addElement("access", false)
            addElement("verify", false)
            addElement("mobile", true)
            addElement("email", true)
            addElement("twoFactor", true)
        }

    /**
     * Index order must match the descriptor; every element except the two booleans at 3 and 4 is
     * wrapped nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            LongSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer,
            BooleanSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): DataDto {
        val desc: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)

        // One bit per element, bits 0 to 7, so all eight fit in the low byte.
        var bitMask0 = 0

        var t1: String?
        var t2: Long?
        var t3: String?
        var t4: Boolean
        var t5: Boolean
        var t6: String?
        var t7: String?
        var t8: Boolean?

        t1 = null //Defaut value
        // Optional locals start at null so that a missing key gives the same value as the
        // constructor default.
        t2 = null //Defaut value
        t3 = null //Defaut value

        // false is only a start value for the two required booleans; whether they were really read
        // is decided by the mask, not by this value.
        t4 = false
        t5 = false

        t6 = null //Defaut value
        t7 = null //Defaut value
        t8 = null //Defaut value

        var condition: Boolean = true

        while (condition) {
            val decodeIndex = dec.decodeElementIndex(desc)
            // Each branch reads one element and sets its bit; a repeated index overwrites the
            // earlier value.
            when (decodeIndex) {
                -1 -> condition = false

                0 -> {
                    t1 = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, t1)
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    t2 = dec.decodeNullableSerializableElement(desc, 1, LongSerializer, t2)
                    bitMask0 = bitMask0 or 0b00000010
                }

                2 -> {
                    t3 = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, t3)
                    bitMask0 = bitMask0 or 0b00000100
                }

                3 -> {
                    // access and verify are read as plain booleans, so a null in the input for
                    // them is not accepted as a value.
                    t4 = dec.decodeBooleanElement(desc, 3)
                    bitMask0 = bitMask0 or 0b00001000
                }

                4 -> {
                    t5 = dec.decodeBooleanElement(desc, 4)
                    bitMask0 = bitMask0 or 0b00010000
                }

                5 -> {
                    t6 = dec.decodeNullableSerializableElement(desc, 5, StringSerializer, t6)
                    bitMask0 = bitMask0 or 0b00100000
                }

                6 -> {
                    t7 = dec.decodeNullableSerializableElement(desc, 6, StringSerializer, t7)
                    bitMask0 = bitMask0 or 0b01000000
                }

                7 -> {
                    // twoFactor is a nullable Boolean and takes the top bit of the eight.
                    t8 = dec.decodeNullableSerializableElement(desc, 7, BooleanSerializer,  t8)
                    bitMask0 = bitMask0 or 0b10000000
                }
                else -> throw UnknownFieldException(decodeIndex)
            }
        }

        // Closes the structure before validation, after every element has been read.
        dec.endStructure(desc)

        // access and verify are required
        if ((bitMask0 and 0b00011000) != 0b00011000) {
            // For example, input with only accessToken and access gives mask 0b00001001. Masked
            // with 0b00011000 this is 0b00001000, so verify is reported missing.
            throwMissingFieldException(bitMask0, 0b00011000, desc)
        }

        // No !! is needed: the nullable locals match nullable parameters, and the booleans are
        // checked by the mask above.
        return DataDto(t1, t2, t3, t4, t5, t6, t7, t8)
    }

    override fun serialize(encoder: Encoder, value: DataDto) {
        val desc: SerialDescriptor = descriptor
        val enc: CompositeEncoder = encoder.beginStructure(desc)

        // With encodeDefaults off this is false, so a null accessToken is left out instead of
        // being written as null.
        val isDefault0 = enc.shouldEncodeElementDefault(desc, 0)
        if(isDefault0 || value.accessToken != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.accessToken)
        }

        val isDefault1 = enc.shouldEncodeElementDefault(desc, 1)
        if(isDefault1 || value.expire != null) {
            enc.encodeNullableSerializableElement(desc, 1, LongSerializer, value.expire)
        }

        val isDefault2 = enc.shouldEncodeElementDefault(desc, 2)
        if(isDefault2 || value.refreshToken != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer, value.refreshToken)
        }

        // The two required booleans are written every time, between the optional token fields and
        // the optional contact fields.
        enc.encodeBooleanElement(desc, 3, value.access)
        enc.encodeBooleanElement(desc, 4, value.verify)

        val isDefault3 = enc.shouldEncodeElementDefault(desc, 5)
        if(isDefault3 || value.mobile != null) {
            enc.encodeNullableSerializableElement(desc, 5, StringSerializer, value.mobile)
        }

        val isDefault4 = enc.shouldEncodeElementDefault(desc, 6)
        if(isDefault4 || value.email != null) {
            enc.encodeNullableSerializableElement(desc, 6, StringSerializer, value.email)
        }

        // The last optional element follows the same rule: written when non-null, or when the
        // format encodes defaults.
        val isDefault5 = enc.shouldEncodeElementDefault(desc, 7)
        if(isDefault5 || value.twoFactor != null) {
            enc.encodeNullableSerializableElement(desc, 7, BooleanSerializer, value.twoFactor)
        }


        // Ends the structure opened by beginStructure; leaving it out would leave the encoder's
        // object unclosed.
        enc.endStructure(desc)
    }


}

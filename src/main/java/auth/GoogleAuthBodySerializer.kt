/*
 * Serializer for GoogleAuthBody with six elements: integrityToken, token, timezone, latitude,
 * longitude and deviceInfo. Only token and deviceInfo are required. Compared with
 * AuthBodySerializer, timezone here is optional and nullable, and the coordinates are Doubles
 * rather than Longs. Decoding gathers elements in any order into locals, marks each in a bit mask
 * and checks the two required bits before construction. Encoding writes nullable elements only
 * when they are non-null or the format encodes defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth

import app.model3.DeviceDataBody
import app.model3.DeviceDataBodySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object GoogleAuthBodySerializer : GeneratedSerializer<GoogleAuthBody> {
    override val descriptor: SerialDescriptor  =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.auth.login.GoogleAuthBody", this, 6).apply {
            addElement("integrityToken", true)
            addElement("token",  false)
            addElement("timezone",  true)
            addElement("latitude", true)
            addElement("longitude", true)
            addElement("deviceInfo", false)
        }

    /**
     * Position must match the descriptor index; the two Double entries are nullable so that
     * missing coordinates decode to null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            DeviceDataBodySerializer
        )
    }

    override fun deserialize(decoder: Decoder): GoogleAuthBody {
        val desc: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)

        // Bit i marks element i as read; required bits are 1 (token) and 5 (deviceInfo).
        var bitMask0 = 0

        var t1: String?
        var t2: String?
        var t3: String?
        var t4: Double?
        var t5: Double?
        var t6: DeviceDataBody?


        t1 = null //Default value.
        // Required locals start null and are trusted only after the mask check.
        t2 = null
        t3 = null //Defaut value
        t4 = null //Default value
        t5 = null //Default value
        t6 = null

        var condition: Boolean = true

        while (condition) {
            val decodeIndex = dec.decodeElementIndex(desc)
            when (decodeIndex) {
                -1 -> condition = false

                0 -> {
                    t1 = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, t1)
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    t2 = dec.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }

                2 -> {
                    // timezone is decoded as a nullable element here, so an explicit null is
                    // accepted, while AuthBody requires a string.
                    t3 = dec.decodeNullableSerializableElement(desc, 2, StringSerializer, t3)
                    bitMask0 = bitMask0 or 0b00000100
                }

                3 -> {
                    // Coordinates decode as Doubles; a whole-number value in the input is read
                    // through the Double serializer.
                    t4 = dec.decodeNullableSerializableElement(desc, 3, DoubleSerializer, t4)
                    bitMask0 = bitMask0 or 0b00001000
                }

                4 -> {
                    t5 = dec.decodeNullableSerializableElement(desc, 4, DoubleSerializer, t5)
                    bitMask0 = bitMask0 or 0b00010000
                }

                5 -> {
                    // deviceInfo is decoded as a nested structure by its own serializer.
                    t6 = dec.decodeSerializableElement(desc, 5, DeviceDataBodySerializer, t6)
                    bitMask0 = bitMask0 or 0b00100000
                }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }

        // Ends the structure before validation so the decoder consumes the whole object even when
        // the check below throws.
        dec.endStructure(desc)

        // token and deviceInfo are required
        if ((bitMask0 and 0b00100010) != 0b00100010) {
            // For example, input with token and timezone only gives mask 0b00000110. Masked with
            // 0b00100010 this is 0b00000010, so deviceInfo is reported missing.
            throwMissingFieldException(bitMask0, 0b00100010, desc)
        }

        // The !! applies only to token and deviceInfo, whose bits the check above confirmed.
        return GoogleAuthBody(t1, t2!!, t3, t4, t5,  t6!!)
    }

    override fun serialize(encoder: Encoder, value: GoogleAuthBody) {
        val desc: SerialDescriptor = descriptor
        val enc: CompositeEncoder = encoder.beginStructure(desc)

        // When the format does not encode defaults, a null integrityToken is omitted rather than
        // written as null.
        val isDefault0 = enc.shouldEncodeElementDefault(desc, 0)
        if (isDefault0 || value.integrityToken != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.integrityToken)
        }
        // token is required and is written without a check.
        enc.encodeStringElement(desc, 1, value.token)

        val isDefault1 = enc.shouldEncodeElementDefault(desc, 2)
        // Unlike in AuthBodySerializer, timezone is optional here and is skipped when null unless
        // defaults are encoded.
        if (isDefault1 || value.timezone != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer, value.timezone)
        }

        val isDefault2 = enc.shouldEncodeElementDefault(desc, 3)
        if (isDefault2 || value.latitude != null) {
            enc.encodeNullableSerializableElement(desc, 3, DoubleSerializer, value.latitude)
        }

        val isDefault3 = enc.shouldEncodeElementDefault(desc, 4)
        if (isDefault3 || value.longitude != null) {
            enc.encodeNullableSerializableElement(desc, 4, DoubleSerializer, value.longitude)
        }

        // deviceInfo is always written last, then the structure is closed.
        enc.encodeSerializableElement(desc, 5, DeviceDataBodySerializer, value.deviceInfo)
        enc.endStructure(desc)
    }


}

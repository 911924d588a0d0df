/*
 * Serializer for AuthBody built by hand on kotlinx.serialization's internal API. The descriptor
 * lists seven elements in constructor order, and childSerializers, deserialize and serialize all
 * use the same indices, so all four must change together. Decoding reads each element into a local
 * as the decoder yields it and sets one bit per index. It then checks the required bits before
 * building the object. Encoding always writes the four required fields and leaves out a null
 * optional field unless the format asks for defaults. The file-level suppression lets the code
 * call library members marked internal, such as throwMissingFieldException.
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
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object AuthBodySerializer : GeneratedSerializer<AuthBody> {
    /**
     * The second addElement argument marks an element optional, so true means input may omit it;
     * positions here are the indices used by every when branch and encode call below.
     */
    override val descriptor: SerialDescriptor  =
        PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.auth.login.AuthBody", this, 7).apply {
            addElement("integrityToken", true)
            addElement("email",  false)
            addElement("password",  false)
            addElement("timezone",  false)
            addElement("latitude",  true)
            addElement("longitude", true)
            addElement("deviceInfo", false)
        }

    /**
     * Array position must equal the descriptor index; elements 0, 4 and 5 use nullable wrappers
     * because the matching constructor parameters accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            LongSerializer.nullable,
            LongSerializer.nullable,
            DeviceDataBodySerializer
        )
    }

    override fun deserialize(decoder: Decoder): AuthBody {
        val desc: SerialDescriptor = descriptor
        val dec: CompositeDecoder = decoder.beginStructure(desc)

        // Bit i is set once element i has been read. For example, input carrying only email and
        // timezone leaves the mask at 0b00001010.
        var bitMask0 = 0

        var t1: String?
        var t2: String?
        var t3: String?
        var t4: String?
        var t5: Long?
        var t6: Long?
        var t7: DeviceDataBody?

        t1 = null //Default value.
        // Required locals start null and count as valid only once their bit is set; the mask check
        // below is what keeps the later !! from failing.
        t2 = null
        t3 = null
        t4 = null
        t5 = null //Default value.
        t6 = null //Default value.
        t7 = null

        var condition: Boolean = true

        while (condition) {
            // Returns the next element's descriptor index in input order, or -1 once the structure
            // has no more elements, which ends the loop.
            val decodeIndex = dec.decodeElementIndex(desc)
            when (decodeIndex) {
                -1 -> condition = false

                0 -> {
                    // A null in the input decodes to null here, and the bit is still set, so an
                    // explicit null and an absent key end in the same value.
                    t1 = dec.decodeNullableSerializableElement(desc, 0, StringSerializer, t1)
                    bitMask0 = bitMask0 or 0b00000001
                }

                1 -> {
                    t2 = dec.decodeStringElement(desc, 1)
                    bitMask0 = bitMask0 or 0b00000010
                }

                2 -> {
                    t3 = dec.decodeStringElement(desc, 2)
                    bitMask0 = bitMask0 or 0b00000100
                }

                3 -> {
                    t4 = dec.decodeStringElement(desc, 3)
                    bitMask0 = bitMask0 or 0b00001000
                }

                4 -> {
                    t5 = dec.decodeNullableSerializableElement(desc, 4, LongSerializer, t5)
                    bitMask0 = bitMask0 or 0b00010000
                }

                5 -> {
                    t6 = dec.decodeNullableSerializableElement(desc, 5, LongSerializer, t6)
                    bitMask0 = bitMask0 or 0b00100000
                }

                6 -> {
                    // The nested device object is decoded by its own serializer inside this
                    // structure.
                    t7 = dec.decodeSerializableElement(desc, 6, DeviceDataBodySerializer, t7)
                    bitMask0 = bitMask0 or 0b01000000
                }

                else -> throw UnknownFieldException(decodeIndex)
            }
        }

        // Must run after the loop and before returning, so the decoder finishes the object it
        // opened with beginStructure.
        dec.endStructure(desc)

        // email, password, timezone and deviceInfo are required
        if ((bitMask0 and 0b01001110) != 0b01001110) {
            // Works out which required indices are unset and throws. For example, mask 0b00001110
            // lacks bit 6, so deviceInfo is reported missing.
            throwMissingFieldException(bitMask0, 0b01001110, desc)
        }

        // The three !! are on fields whose bits the mask check has already confirmed, and the
        // nullable fields pass through as read.
        return AuthBody(t1, t2!!, t3!!, t4!!, t5, t6, t7!!)
    }

    override fun serialize(encoder: Encoder, value: AuthBody) {
        val desc: SerialDescriptor = descriptor
        val enc: CompositeEncoder = encoder.beginStructure(desc)

        // True when the format is set to encode defaults; otherwise a null integrityToken is left
        // out of the output entirely.
        val isDefault0 = enc.shouldEncodeElementDefault(desc, 0)
        if (isDefault0 || value.integrityToken != null) {
            enc.encodeNullableSerializableElement(desc, 0, StringSerializer, value.integrityToken)
        }
        // Required fields are written without a check, in index order.
        enc.encodeStringElement(desc, 1, value.email)
        enc.encodeStringElement(desc, 2, value.password)
        enc.encodeStringElement(desc, 3, value.timezone)

        val isDefault1 = enc.shouldEncodeElementDefault(desc, 4)
        if (isDefault1 || value.latitude != null) {
            enc.encodeNullableSerializableElement(desc, 4, LongSerializer, value.latitude)
        }

        val isDefault2 = enc.shouldEncodeElementDefault(desc, 5)
        if (isDefault2 || value.longitude != null) {
            enc.encodeNullableSerializableElement(desc, 5, LongSerializer, value.longitude)
        }

        // deviceInfo is required and is always written through its own serializer before the
        // structure is closed.
        enc.encodeSerializableElement(desc, 6, DeviceDataBodySerializer, value.deviceInfo)
        enc.endStructure(desc)
    }


}

/*
 * Converts VerifyBody to and from a kotlinx.serialization structure of three required strings:
 * email, password and code. serialize writes them in index order. deserialize accepts them in any
 * order the decoder reports, tracks each one in a bit mask, and builds the object only once all
 * three are seen. Both directions share one descriptor, built when the object is created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package auth.verify

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object VerifyBodySerializer : GeneratedSerializer<VerifyBody> {
    /**
     * Element indices 0, 1 and 2 must match the indices used in deserialize and serialize; none is
     * optional, so each must be present when decoding.
     */
    private val PLUGIN_GENERATED_SERIAL_DESCRIPTOR: SerialDescriptor = PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.auth.verify.VerifyBody", this, 3).apply {
        addElement("email", isOptional = false)
        addElement("password", isOptional = false)
        addElement("code", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override val descriptor: SerialDescriptor get() {
        return PLUGIN_GENERATED_SERIAL_DESCRIPTOR
    }

    override fun deserialize(decoder: Decoder): VerifyBody {
        var email: String? = null
        var password: String? = null
        var code: String? = null
        val descriptor: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean
        // Bit mask of decoded elements: email sets 1, password sets 2 and code sets 4, so all
        // three together give 7.
        var seen = 0
        reading = true
        while (reading) {
            // The decoder returns the next element index, or -1 when the structure has no more
            // elements; any index outside 0 to 2 fails with UnknownFieldException.
            val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                0 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = (seen or 1)
                }
                1 -> {
                    password = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = (seen or 2)
                }
                2 -> {
                    code = compositeDecoder.decodeStringElement(descriptor, 2)
                    seen = (seen or 4)
                }
                -1 -> reading = false
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // All three fields are required.
        if (7 != (seen and 7)) {
            // For example, with code absent seen is 3, and 3 and 7 is 3, not 7, so this throws and
            // reports the missing elements through the descriptor.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The non-null assertions hold because the mask check above ensures each variable was
        // assigned.
        return VerifyBody(
            email!!,
            password!!,
            code!!
        )
    }

    /**
     * Writes every element unconditionally, in descriptor index order.
     */
    override fun serialize(encoder: Encoder, value: VerifyBody) {
        val descriptor: SerialDescriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeStringElement(descriptor, 0, value.email)
        compositeEncoder.encodeStringElement(descriptor, 1, value.password)
        compositeEncoder.encodeStringElement(descriptor, 2, value.code)
        compositeEncoder.endStructure(descriptor)
    }
}

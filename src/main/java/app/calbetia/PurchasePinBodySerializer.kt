/*
 * Reads and writes PurchasePinBody as a structure whose one required key is id, a string.
 * deserialize pulls indices from the decoder until DECODE_DONE, keeps the string and sets bit 1 of
 * flags. It then returns the object or throws MissingFieldException. serialize emits id at index 0
 * between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.calbetia

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Generated serializer for [PurchasePinBody].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PurchasePinBodySerializer : GeneratedSerializer<PurchasePinBody> {
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.PurchasePinBody", PurchasePinBodySerializer, 1).apply {
                addElement("id", isOptional = false)

                                    }

    /**
     * A single String serializer, matching the one descriptor element.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

    public override fun deserialize(decoder: Decoder): PurchasePinBody {
        // flags ends as 1 once id is decoded and stays 0 when the key never appears, as for an
        // empty object.
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        var cap_id: String? = null
        while (loop) {
            // A repeated id overwrites cap_id, and any index other than 0 or DECODE_DONE throws
            // UnknownFieldException.
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    cap_id = input.decodeStringElement(descriptor, 0)
                    flags = flags or 1

                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        input.endStructure(descriptor)


        // The single element is required
        if(flags == 1) {
            // cap_id!! holds because flags 1 proves the branch for index 0 ran.
            return PurchasePinBody(cap_id!!)
        } else {
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("id")

            // The exception names id and carries descriptor.serialName.
            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    public override fun serialize(encoder: Encoder, `value`: PurchasePinBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
    
}

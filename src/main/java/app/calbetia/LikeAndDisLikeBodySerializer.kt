/*
 * Converts LikeAndDisLikeBody to and from a structure with a single required string key, id.
 * deserialize reads element indices until DECODE_DONE, stores the string and sets bit 1 in flags.
 * It then builds the object or throws MissingFieldException listing id. serialize writes id at
 * index 0 and closes the structure.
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
 * Generated serializer for [LikeAndDisLikeBody].
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object LikeAndDisLikeBodySerializer : GeneratedSerializer<LikeAndDisLikeBody> {
    /**
     * There is one element, so the count argument is 1, and index 0 is the only index the decode
     * loop accepts.
     */
    public override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("uk.quavovo.data.remote.dto.home.LikeAndDisLikeBody", LikeAndDisLikeBodySerializer, 1).apply {
                addElement("id", isOptional = false)

                                    }

    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

    public override fun deserialize(decoder: Decoder): LikeAndDisLikeBody {
        var flags = 0
        var loop = true
        val input = decoder.beginStructure(descriptor)
        var cap_id: String? = null
        while (loop) {
            // Any index other than DECODE_DONE or 0 throws UnknownFieldException. A repeated id
            // overwrites cap_id.
            when(val decodeElementIndex = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    cap_id = input.decodeStringElement(descriptor, 0)
                    flags = flags or 1

                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Runs before the check, so the structure is closed even when id is absent.
        input.endStructure(descriptor)


        // The single element is required
        if(flags == 1) {
            return LikeAndDisLikeBody(cap_id!!)
        } else {
            // This branch runs only with flags 0, as for an empty object, so the list holds just
            // id.
            val missingFields: MutableList<String> = mutableListOf()
            if(flags and 1 == 0) missingFields.add("id")

            throw MissingFieldException(missingFields, descriptor.serialName)
        }
    }

    public override fun serialize(encoder: Encoder, `value`: LikeAndDisLikeBody) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.endStructure(descriptor)
    }
    
}

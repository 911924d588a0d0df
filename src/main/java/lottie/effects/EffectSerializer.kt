/*
 * Encodes and decodes Effect with kotlinx.serialization under the short keys ef, nm, ix and en.
 * childSerializers, serialize and deserialize all use the same element order, 0 to 3, and take the
 * serializers for values and enabled from Effect's lazily built array. deserialize records in a
 * bitmask which keys were read, then hands the bitmask and the raw values to Effect's constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package lottie.effects

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import model.animation.SerialAnnotation

object EffectSerializer : GeneratedSerializer<lottie.effects.Effect> {

    /**
     * The position of each addElement call is its element index: ef is 0 and marked required, and
     * the other three are optional.
     */
    override val descriptor = PluginGeneratedSerialDescriptor("20", this, 4).apply {
        this.addElement("ef", false)
        this.addElement("nm", true)
        this.addElement("ix", true)
        this.addElement("en", true)
        this.pushClassAnnotation(SerialAnnotation(8))
    }

    /**
     * The order must match the element indices; slots 0 and 3 force Effect's lazy serializers on
     * first call.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = lottie.effects.Effect.lazySerializers
        return arrayOf(
            serializers[0]!!.value as KSerializer<*>,
            StringSerializer.nullable,
            IntSerializer.nullable,
            serializers[3]!!.value as KSerializer<*>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: lottie.effects.Effect) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers = lottie.effects.Effect.lazySerializers
        // values is always written. The other three are written only when the format asks for
        // defaults or when they differ from null, or from true in the case of enabled.
        composite.encodeSerializableElement(descriptor, 0, serializers[0]!!.value as KSerializer<List<EffectValue>>, value.values)
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.index != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.index)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || !value.enabled) {
            composite.encodeSerializableElement(descriptor, 3, serializers[3]!!.value as KSerializer<Boolean>, value.enabled)
        }
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): lottie.effects.Effect {
        var values: List<EffectValue>? = null
        var elementIndex: Int
        val serialDescriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val serializers = lottie.effects.Effect.lazySerializers
        var enabled = false
        var name: String? = null
        var decoding = true
        var index: Int? = null
        // Bitmask of keys read: 1 for ef, 2 for nm, 4 for ix, 8 for en; a body with only ef and en
        // gives 1 or 8 = 9.
        var seen = 0
        while (decoding) {
            elementIndex = composite.decodeElementIndex(serialDescriptor)
            // -1 is the decoder's end-of-structure signal, and an index above 3 throws
            // UnknownFieldException.
            if (elementIndex == -1) {
                decoding = false
            } else if (elementIndex != 0) {
                if (elementIndex == 1) {
                    name = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer, name)
                    seen = seen or 2
                } else if (elementIndex == 2) {
                    index = composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer, index)
                    seen = seen or 4
                } else {
                    if (elementIndex != 3) {
                        throw UnknownFieldException(elementIndex)
                    }
                    // enabled is decoded through slot 3 of Effect's lazy array rather than as a
                    // plain boolean.
                    enabled = composite.decodeSerializableElement(serialDescriptor, 3, serializers[3]!!.value as KSerializer<Boolean>, enabled)
                    seen = seen or 8
                }
            } else {
                values = composite.decodeSerializableElement(serialDescriptor, 0, serializers[0]!!.value as KSerializer<List<EffectValue>>, values)
                seen = seen or 1
            }
        }
        composite.endStructure(serialDescriptor)
        // Fields never read keep their starting values (null, null, null, false), and the bitmask
        // lets the constructor tell them apart from decoded ones.
        return lottie.effects.Effect(seen, values, name, index, enabled)
    }
}

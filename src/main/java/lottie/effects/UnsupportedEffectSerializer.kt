/*
 * Encodes and decodes UnsupportedEffect with kotlinx.serialization under the long keys values,
 * name, index and enabled, all of them optional. Writing skips any field that holds its default
 * unless the format asks for defaults. Reading tracks in a bitmask which keys appeared, so the
 * bitmask constructor can fill the rest with defaults. The list serializer for values comes from
 * UnsupportedEffect's lazy array, which childSerializers shares.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lottie.effects

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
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
import model.animation.SerialAnnotation

object UnsupportedEffectSerializer : GeneratedSerializer<UnsupportedEffect> {

    /**
     * Element positions 0 to 3 are the indices used by every method below and by the bitmask bits.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("io.github.alexzhirkevich.compottie.internal.effects.LayerEffect.UnsupportedEffect", this, 4).apply {
        this.addElement("values", true)
        this.addElement("name", true)
        this.addElement("index", true)
        this.addElement("enabled", true)
        this.pushClassAnnotation(SerialAnnotation(7))
    }

    /**
     * Same order as the descriptor; unlike EffectSerializer, enabled uses the plain
     * BooleanSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(UnsupportedEffect.lazySerializers[0]!!.value as KSerializer<*>, StringSerializer.nullable, IntSerializer.nullable, BooleanSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: UnsupportedEffect) {
        val structure: CompositeEncoder = encoder.beginStructure(descriptor)
        val companion: UnsupportedEffect.Companion = UnsupportedEffect.Companion
        // values is written only when non-empty, unless the format asks for defaults. An empty
        // list then travels as an absent key, which the constructor turns back into an empty list.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || value.values != emptyList<EffectValue>()) {
            structure.encodeSerializableElement(descriptor, 0, UnsupportedEffect.lazySerializers[0]!!.value as KSerializer<List<EffectValue>>, value.values)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
            structure.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.name)
        }
        if (structure.shouldEncodeElementDefault(descriptor, 2) || value.index != null) {
            structure.encodeNullableSerializableElement(descriptor, 2, IntSerializer, value.index)
        }
        // enabled is written only when false, unless the format asks for defaults, since an absent
        // key decodes to true.
        if (structure.shouldEncodeElementDefault(descriptor, 3) || !value.enabled) {
            structure.encodeBooleanElement(descriptor, 3, value.enabled)
        }
        structure.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UnsupportedEffect {
        var elementIndex: Int
        val serialDescriptor: SerialDescriptor = descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        val serializers: Array<Lazy<Any?>?> = UnsupportedEffect.lazySerializers
        var values: List<EffectValue>? = null
        var enabled = false
        var name: String? = null
        // Bits 1, 2, 4 and 8 mark values, name, index and enabled; for a body with only name and
        // enabled, seen ends as 2 or 8 = 10.
        var seen = 0
        var decoding = true
        var index: Int? = null
        while (decoding) {
            elementIndex = composite.decodeElementIndex(serialDescriptor)
            // -1 means every key has been read, and any index other than 0 to 3 throws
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
                    // Decoded as a primitive boolean, so no previous value is passed.
                    enabled = composite.decodeBooleanElement(serialDescriptor, 3)
                    seen = seen or 8
                }
            } else {
                values = composite.decodeSerializableElement(serialDescriptor, 0, serializers[0]!!.value as KSerializer<List<EffectValue>>, values)
                seen = seen or 1
            }
        }
        composite.endStructure(serialDescriptor)
        // enabled starts false here, but the constructor ignores it unless bit 8 is set, so a
        // missing key still means enabled.
        return UnsupportedEffect(seen, values, name, index, enabled)
    }
}

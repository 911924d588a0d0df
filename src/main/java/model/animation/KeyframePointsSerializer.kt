@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package model.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object KeyframePointsSerializer : GeneratedSerializer<KeyframePoints> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("model.animation.KeyframePoints", this, 2).apply {
        addElement("x", false)
        addElement("y", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = KeyframePoints.POINT_SERIALIZERS
        return arrayOf(serializers[0].value as KSerializer<*>, serializers[1].value as KSerializer<*>)
    }

    override fun serialize(encoder: Encoder, value: KeyframePoints) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = KeyframePoints.POINT_SERIALIZERS
        composite.encodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, value.xValues)
        composite.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>>, value.yValues)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): KeyframePoints {
        val composite = decoder.beginStructure(descriptor)
        val serializers = KeyframePoints.POINT_SERIALIZERS
        var xValues: List<*>? = null
        var yValues: List<*>? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    xValues = composite.decodeSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, xValues)
                    seen = seen or 1
                }
                1 -> {
                    yValues = composite.decodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>>, yValues)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return KeyframePoints(seen, xValues, yValues)
    }
}

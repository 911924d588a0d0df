@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package model.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SpatialKeyframeSerializer : GeneratedSerializer<SpatialKeyframe> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("model.animation.SpatialKeyframe", this, 8).apply {
        addElement("s", true)
        addElement("e", true)
        addElement("t", false)
        addElement("h", true)
        addElement("i", true)
        addElement("o", true)
        addElement("ti", true)
        addElement("to", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SpatialKeyframe.SERIALIZERS
        return arrayOf(
            (serializers[0].value as KSerializer<Any>).nullable,
            (serializers[1].value as KSerializer<Any>).nullable,
            FloatSerializer,
            serializers[3].value as KSerializer<*>,
            KeyframePointsSerializer.nullable,
            KeyframePointsSerializer.nullable,
            (serializers[6].value as KSerializer<Any>).nullable,
            (serializers[7].value as KSerializer<Any>).nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: SpatialKeyframe) {
        val composite = encoder.beginStructure(descriptor)
        val serializers = SpatialKeyframe.SERIALIZERS
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.startPoint != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, value.startPoint)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.endPoint != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>>, value.endPoint)
        }
        composite.encodeFloatElement(descriptor, 2, value.progress)
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.reversed) {
            composite.encodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Boolean>, value.reversed)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.curveX != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, KeyframePointsSerializer, value.curveX)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.curveY != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, KeyframePointsSerializer, value.curveY)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.pathTangentIn != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<*>>, value.pathTangentIn)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.pathTangentOut != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, serializers[7].value as KSerializer<List<*>>, value.pathTangentOut)
        }
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SpatialKeyframe {
        val composite = decoder.beginStructure(descriptor)
        val serializers = SpatialKeyframe.SERIALIZERS
        var startPoint: List<*>? = null
        var endPoint: List<*>? = null
        var progress = 0f
        var reversed = false
        var curveX: KeyframePoints? = null
        var curveY: KeyframePoints? = null
        var pathTangentIn: List<*>? = null
        var pathTangentOut: List<*>? = null
        var seen = 0
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    startPoint = composite.decodeNullableSerializableElement(descriptor, 0, serializers[0].value as KSerializer<List<*>>, startPoint)
                    seen = seen or 1
                }
                1 -> {
                    endPoint = composite.decodeNullableSerializableElement(descriptor, 1, serializers[1].value as KSerializer<List<*>>, endPoint)
                    seen = seen or 2
                }
                2 -> {
                    progress = composite.decodeFloatElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    reversed = composite.decodeSerializableElement(descriptor, 3, serializers[3].value as KSerializer<Boolean>, reversed)
                    seen = seen or 8
                }
                4 -> {
                    curveX = composite.decodeNullableSerializableElement(descriptor, 4, KeyframePointsSerializer, curveX)
                    seen = seen or 0x10
                }
                5 -> {
                    curveY = composite.decodeNullableSerializableElement(descriptor, 5, KeyframePointsSerializer, curveY)
                    seen = seen or 0x20
                }
                6 -> {
                    pathTangentIn = composite.decodeNullableSerializableElement(descriptor, 6, serializers[6].value as KSerializer<List<*>>, pathTangentIn)
                    seen = seen or 0x40
                }
                7 -> {
                    pathTangentOut = composite.decodeNullableSerializableElement(descriptor, 7, serializers[7].value as KSerializer<List<*>>, pathTangentOut)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SpatialKeyframe(seen, startPoint, endPoint, progress, reversed, curveX, curveY, pathTangentIn, pathTangentOut)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package model.animation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.FloatSerializer

/**
 * The lazily built child serializers of the keyframe classes, by slot id: the float lists of
 * [KeyframePoints] (15, 16), the start/end values of [ListKeyframe] (20, 21) and [SpatialKeyframe]
 * (23, 24) and its path tangents (26, 27), and their hold flags (22, 25).
 */
class LazySerializerFactory(val classId: Int) : () -> Any? {

    override fun invoke(): Any? = when (classId) {
        22, 25 -> HoldSerializer
        else -> ArrayListSerializer(FloatSerializer)
    }
}

/** A keyframe's hold flag, written as 0 or 1. */
private object HoldSerializer : KSerializer<Boolean> {
    override val descriptor = PrimitiveSerialDescriptor("model.animation.Hold", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeInt(if (value) 1 else 0)

    override fun deserialize(decoder: Decoder): Boolean = decoder.decodeInt() != 0
}

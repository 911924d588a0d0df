/*
 * Converts LineJoinValue to and from serialized form as an inline value that wraps one Byte, its
 * type property. Formats such as JSON therefore write it as a bare number, so a type of 1 is
 * stored as 1 and not as an object with a type key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation.shapes

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object LineJoinSerializer : GeneratedSerializer<LineJoinValue> {

    /**
     * Inline descriptor with one required element, type, backed by Byte.serializer() at index 0;
     * formats show its serial name as the type name.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.shapes.LineJoin",
        this
    ).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Byte.serializer())
    }

    override fun deserialize(decoder: Decoder): LineJoinValue {
        return LineJoinValue(decoder.decodeInline(descriptor).decodeByte())
    }

    override fun serialize(encoder: Encoder, value: LineJoinValue) {
        encoder.encodeInline(descriptor)?.encodeByte(value.type)
    }
}

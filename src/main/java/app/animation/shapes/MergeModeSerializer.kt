/*
 * Converts MergeModeValue to and from serialized form as an inline value that wraps one Byte, its
 * mode property. Formats such as JSON therefore write it as a bare number, so a mode of 3 is
 * stored as 3 and not as an object with a mode key.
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
public object MergeModeSerializer : GeneratedSerializer<MergeModeValue> {

    /**
     * Inline descriptor with one required element, mode, backed by Byte.serializer() at index 0;
     * formats show its serial name as the type name.
     */
    override val descriptor: SerialDescriptor = InlineClassDescriptor(
        "io.github.alexzhirkevich.compottie.internal.shapes.MergeMode",
        this
    ).apply {
        addElement("mode", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Byte.serializer())
    }

    override fun deserialize(decoder: Decoder): MergeModeValue {
        return MergeModeValue(decoder.decodeInline(descriptor).decodeByte())
    }

    override fun serialize(encoder: Encoder, value: MergeModeValue) {
        encoder.encodeInline(descriptor)?.encodeByte(value.mode)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

/**
 * Reads and writes a [TextCaps] as its bare type value (an inline descriptor, as the shape
 * serializers in app.animation.shapes do), not as an object with a "type" key.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextCapsSerializer : GeneratedSerializer<TextCaps> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor("app.text.TextCaps", this).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Byte.serializer())

    override fun deserialize(decoder: Decoder): TextCaps = TextCaps(decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, value: TextCaps) {
        encoder.encodeInline(descriptor)?.encodeByte(value.type)
    }
}

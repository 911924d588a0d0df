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
 * Reads and writes a [TextJustify] as its bare type value (an inline descriptor, as the shape
 * serializers in app.animation.shapes do), not as an object with a "type" key.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextJustifySerializer : GeneratedSerializer<TextJustify> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor("app.text.TextJustify", this).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Byte.serializer())

    override fun deserialize(decoder: Decoder): TextJustify = TextJustify(decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, value: TextJustify) {
        encoder.encodeInline(descriptor)?.encodeByte(value.type)
    }
}

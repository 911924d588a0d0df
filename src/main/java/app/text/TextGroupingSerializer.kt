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
 * Reads and writes a [TextGrouping] as its bare type value (an inline descriptor, as the shape
 * serializers in app.animation.shapes do), not as an object with a "type" key.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object TextGroupingSerializer : GeneratedSerializer<TextGrouping> {

    override val descriptor: SerialDescriptor = InlineClassDescriptor("app.text.TextGrouping", this).apply {
        addElement("type", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): TextGrouping = TextGrouping(decoder.decodeInline(descriptor).decodeInt())

    override fun serialize(encoder: Encoder, value: TextGrouping) {
        encoder.encodeInline(descriptor)?.encodeInt(value.type)
    }
}

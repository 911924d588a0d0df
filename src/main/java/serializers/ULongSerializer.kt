/*
 * Serializes ULong as an inline value over a Long, so formats see a plain signed long and the 64
 * bits round-trip unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ULongSerializer : KSerializer<ULong>
{
	override val descriptor : SerialDescriptor = InlinePrimitiveDescriptor(LongSerializer, "kotlin.ULong")

	/**
	 * toLong keeps the bits, so ULong.MAX_VALUE is written as -1, and deserialize's toULong
	 * restores it.
	 */
	override fun serialize(encoder : Encoder, value : ULong) =
		encoder.encodeInline(descriptor).encodeLong(
			value.toLong()
		)

	override fun deserialize(decoder : Decoder) : ULong =
		decoder.decodeInline(descriptor).decodeLong().toULong()
}

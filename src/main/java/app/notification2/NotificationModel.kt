package app.notification2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A push as NotificationService hands it to MainActivity in the "payload" extra; the payload's
 * values are the push's String data.
 */
@Serializable
data class NotificationModel(
    val title: String,
    val body: String,
    val payload: Map<String, @Serializable(with = PayloadValueSerializer::class) Any>?
)

/** A payload value, written and read as the String it is. */
object PayloadValueSerializer : KSerializer<Any> {
    override val descriptor = PrimitiveSerialDescriptor("PayloadValue", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Any) = encoder.encodeString(value.toString())
    override fun deserialize(decoder: Decoder): Any = decoder.decodeString()
}

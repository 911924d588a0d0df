/*
 * Maps InstantMessageBody to and from a one-element structure holding endUser. serialize writes
 * the string unconditionally. deserialize loops over the decoder indices, stores endUser, and
 * throws a missing-field exception when it never appears.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.instantmessage.dto

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object InstantMessageBodySerializer : GeneratedSerializer<InstantMessageBody> {
    /**
     * endUser is registered as non-optional, which is what the missing-field check below enforces.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.example.data.remote.dto.chat.message.instantMessage.InstantMessageBody",
            this,
            1
        ).apply {
            addElement("endUser", false)
        }

    override fun serialize(encoder: Encoder, value: InstantMessageBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.endUser)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): InstantMessageBody {
        val composite = decoder.beginStructure(descriptor)
        var isRunning = true
        // Bit 1 is set once the required "endUser" element was decoded.
        var seen = 0
        var endUser: String? = null
        // Only index 0 is valid; -1 ends the loop and any other index throws. A repeated endUser
        // key overwrites the earlier string.
        while (isRunning) when (val decIndex = composite.decodeElementIndex(descriptor)) {
            -1 -> isRunning = false
            0 -> {
                endUser = composite.decodeStringElement(descriptor, 0)
                // Assigning 1 outright is enough here because endUser is the only tracked bit.
                seen = 1
            }
            else -> throw SerializationException("An unknown field for index $decIndex")
        }
        composite.endStructure(descriptor)
        // For input {}, seen stays 0, so the exception is thrown before endUser!! could run on
        // null.
        if ((seen and 1) != 1) throwMissingFieldException(seen, 1, descriptor)
        return InstantMessageBody(
            endUser = endUser!!
        )
    }

    /**
     * A single String serializer, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )
}

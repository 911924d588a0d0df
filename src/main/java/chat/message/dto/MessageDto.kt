/*
 * Holds one chat message with optional file, text, sticker and a nested replied-to message of the
 * same type. MessageDtoSerializer, named in the annotation, encodes and decodes it, and the
 * companion keeps child serializers indexed by element position.
 */
package chat.message.dto

import app.sync6.Sticker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * replayMessage is itself a MessageDto, so a reply can carry another full message inside it.
 */
@Serializable(with = MessageDtoSerializer::class)
data class MessageDto(
    val id: String,
    val user: String,
    val clientRequestId: String,
    val chatId: String,
    val version: Int? = null,
    val createdAt: String,
    val edited: Boolean,
    val file: MessageFileDto? = null,
    val message: String? = null,
    val sticker: Sticker? = null,
    val replayMessageId: String? = null,
    val replayMessage: MessageDto? = null,
    val reactions: List<Reaction>,
    val seen: Boolean,
    val deleted: Boolean = false,
    val type: Int,
    val updatedAt: String
) {
    companion object {
        /** Child serializers made on first use; only the reactions list (element 12) has one. */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, null, null, null, null,
            null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Reaction.serializer()) }, null, null, null, null)
    }
}

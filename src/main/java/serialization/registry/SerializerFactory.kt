// The library's published constructors that also take class annotations are used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package serialization.registry

import app.chat.remote2.ChatDtoSerializer
import serial.config.CountryDtoSerializer
import chat.instantmessage.dto.InstantMessageDtoSerializer
import chat.message.dto.MessageDtoSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import reaction.MessageReactionDtoSerializer
import reaction.MessageReactionUnpopulatedDtoSerializer
import reaction.ReactionDtoSerializer

/** Supplies a serializer or value, selected by [kind]. */
class SerializerFactory(@JvmField val kind: Int) : () -> Any? {
    /**
     * Every call builds a new instance, so callers that want one shared instance must cache it.
     * Unlisted kinds give null (the others are held in SerializerFactoryHeld).
     */
    override fun invoke(): Any? {
        return when (kind) {
            1 -> ListSerializer(ChatDtoSerializer)
            3 -> ListSerializer(Int.serializer())
            5 -> "Checking code"
            // These are the four corners of a 100 by 100 square, in order (0,0), (100,0),
            // (100,100), (0,100).
            9 -> listOf(listOf(0f, 0f), listOf(100f, 0f), listOf(100f, 100f), listOf(0f, 100f))
            10 -> ListSerializer(MessageReactionDtoSerializer)
            11 -> ListSerializer(MessageDtoSerializer)
            12 -> ListSerializer(MessageReactionUnpopulatedDtoSerializer)
            20 -> ListSerializer(InstantMessageDtoSerializer)
            21 -> ListSerializer(CountryDtoSerializer)
            22 -> ListSerializer(ReactionDtoSerializer)
            else -> null
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.remote2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ChatSettings, the "get-chat" reply: the socket's reply envelope (eventName,
 * responseType, success, message) around the chat in data. Element order 0..4 follows the
 * ChatSettings constructor; all five are required, so the seen mask must reach 31.
 */
@OptIn(InternalSerializationApi::class)
object ChatResponseDtoSerializer : GeneratedSerializer<ChatSettings> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.chat.remote2.ChatSettings",
        ChatResponseDtoSerializer, 5).also {
        it.addElement("eventName", false)
        it.addElement("responseType", false)
        it.addElement("success", false)
        it.addElement("message", false)
        it.addElement("data", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
        String.serializer(),
        ChatDto.serializer()
    )

    /**
     * Each element read sets its bit; ChatSettings' constructor reports the missing names when
     * the mask is short of 31.
     */
    override fun deserialize(decoder: Decoder): ChatSettings {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen = 0
        var eventName: String? = null
        var responseType: String? = null
        var success = false
        var message: String? = null
        var data: ChatDto? = null
        var isDone = false
        while (!isDone) {
            when (val i = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    eventName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    responseType = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    success = input.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    message = input.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    data = input.decodeSerializableElement(descriptor, 4, ChatDto.serializer(), data)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)
        return ChatSettings(seen, eventName, responseType, success, message, data)
    }

    override fun serialize(encoder: Encoder, value: ChatSettings) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeBooleanElement(descriptor, 2, value.enabled)
        output.encodeStringElement(descriptor, 3, value.title)
        output.encodeSerializableElement(descriptor, 4, ChatDto.serializer(), value.profile)
        output.endStructure(descriptor)
    }
}

package app.chat

import app.chat.remote2.ChatSettings
import app.settings.SettingsHolder
import chat.instantmessage.dto.GetInstantMessageResponseDto
import chat.message.dto.MessageResponseDto
import kotlinx.serialization.builtins.nullable
import model.data.JsonEnvelope
import model.data.ModelConstants

/**
 * The chat socket listeners (moved out of the R8-merged app.browse.ActionDispatcher, same kinds):
 * each decodes the event's text and hands the payload to its ResponseHandler (17 instant message,
 * 18 and 23 message response, 21 the message get-message answers, 24 message seen, 25 new chat); 22 answers a ping through its
 * DispatchingLambda.
 */
class ActionDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /** Kind first; the second argument is not read by the kinds built this way (21). */
    constructor(kind: Int, ignored: Any?, callback: (Any?) -> Any?) : this(callback, kind)

    override operator fun invoke(input: Any?): Any? {
        return when (kind) {
            17 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    // For a null body the handler is not called, and if decoding fails the stack
                    // trace is printed and the handler is still not called. Cases 18, 23, 24 and
                    // 25 follow the same rule.
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(GetInstantMessageResponseDto.serializer(), arg).data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            18 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(MessageResponseDto.serializer(), arg))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            21 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(MessageResponseDto.serializer(), arg))
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                        try {
                            ModelConstants.DEFAULT_SERIALIZER.decodeFromString(JsonEnvelope.serializer().nullable, arg)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            22 -> {
                val t = target as DispatchingLambda
                t.invoke(); kotlin.Unit
            }
            23 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(MessageResponseDto.serializer(), arg))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            24 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(SettingsHolder.serializer(), arg).data)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            25 -> {
                val b1 = target as ResponseHandler
                val arg = input as String?
                if (arg != null) {
                    try {
                        b1.invoke(ModelConstants.DEFAULT_SERIALIZER.decodeFromString(ChatSettings.Companion.serializer(), arg))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                kotlin.Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

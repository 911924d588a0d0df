package app.camera

import chat.message.dto.MessageResponseDto

/**
 * The lazy log text of a chat socket event: the text is built only when the logger invokes it.
 * Kind 4 shows the message response of a reaction update.
 */
class LogMessage(
    @JvmField val arg: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        else -> "Message Reaction -> " + (arg as MessageResponseDto)
    }
}

package app.chat3

import app.serialization.MessageModel

/**
 * Message is nullable, so this action may carry no message at all.
 */
data class ShowMessageEditBox(
    val message: MessageModel?
) : ViewAction()

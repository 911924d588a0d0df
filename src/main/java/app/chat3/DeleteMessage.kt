package app.chat3

import app.serialization.MessageModel

/**
 * DeleteMessage — signal to remove a specific message.
 */
data class DeleteMessage(val message: MessageModel?) : ViewAction()

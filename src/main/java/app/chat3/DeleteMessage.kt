package app.chat3

/**
 * DeleteMessage — signal to remove a specific message.
 */
data class DeleteMessage(val message: MessageModel?) : ViewAction()

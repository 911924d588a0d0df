/*
 * A ViewAction holding one message model, compared by that message because it is a data class.
 */
package app.chat3

import app.serialization.MessageModel

data class CancelUpload(
    val item: MessageModel
) : ViewAction()

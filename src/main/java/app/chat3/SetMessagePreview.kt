/*
 * View action carrying the message to preview, which may be null.
 */
package app.chat3

import app.serialization.MessageModel

data class SetMessagePreview(
    val messagePreviewModel: MessageModel?
) : ViewAction()

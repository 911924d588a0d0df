/*
 * View action holding a nullable message for editing, exposed as a field.
 */
package app.chat3

import app.serialization.MessageModel

data class ShowMessageEditBox(
    @JvmField
    val message: MessageModel?
) : ViewAction()

/*
 * Chat action carrying a MessageUpdate for the description field.
 */
package app.chat.actions

import app.text.MessageUpdate

data class DescriptionChange(val value: MessageUpdate) : ChatAction()

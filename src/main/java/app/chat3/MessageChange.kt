/*
 * Carries one ChatMessage as a ViewAction for handlers taking ViewAction.
 */
package app.chat3

import message.ChatMessage

data class MessageChange(val message: ChatMessage) : ViewAction()

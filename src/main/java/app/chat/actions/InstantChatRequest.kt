/*
 * Chat action with an id and the name that becomes otherViewName.
 */
package app.chat.actions

data class InstantChatRequest(val id: String, val name: String) : ChatAction()

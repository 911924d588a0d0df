/*
 * Chat action carrying the id of the user to block.
 */
package app.chat.actions

data class BlockUser(val userId: String) : ChatAction()

/*
 * UiEvent that carries a MessageUpdate and prints as Message(value=...).
 */
package app.chat4

import app.model.MessageUpdate

data class MessageEvent(val value: MessageUpdate) : UiEvent() {
    override fun toString(): String = "Message(value=$value)"
}

/*
 * UiEvent that carries a title MessageUpdate and prints as Title(value=...).
 */
package app.chat4

import app.model.MessageUpdate

data class SetTitleEvent(val value: MessageUpdate) : UiEvent() {
    override fun toString(): String = "Title(value=$value)"
}

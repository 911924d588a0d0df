/*
 * A UI event carrying one chat id, compared by value.
 */
package app.chat2

data class GotoChat(val chatId: String) : UiEvent()

/*
 * A UI event carrying one user id, compared by value.
 */
package app.chat2

data class GotoChatByUserId(val userId: String) : UiEvent()

/*
 * A UI event that carries error message text for the screen to display.
 */
package app.purchase

data class ShowErrorToast(val message: String) : UiEvent()

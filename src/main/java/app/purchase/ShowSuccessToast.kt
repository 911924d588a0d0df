/*
 * A UI event that carries success message text for the screen to display.
 */
package app.purchase

data class ShowSuccessToast(val message: String) : UiEvent()

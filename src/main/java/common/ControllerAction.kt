package common

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The sign-in screen's keyboard actions; kind 3, a tap on the background, hides the keyboard. */
class ControllerAction(private val controller: SoftwareKeyboardController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> controller.hide()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

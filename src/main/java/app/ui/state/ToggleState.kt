package app.ui.state

import androidx.compose.runtime.State

/**
 * A toggle: whether it is checked, and the [controller] whose current value the toggle's check
 * callback is handed along with it.
 */
class ToggleState(val controller: Controller, val checkedState: State<Any?>) {
    fun interface Controller {
        fun currentValue(): Any?
    }
}

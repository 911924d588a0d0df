package app.ui.actions

import androidx.compose.runtime.State

/** Runs the callback [action] holds when invoked (kind 5: the camera permission was refused). */
class StateAction(private val action: State<() -> Unit>, private val kind: Int) : () -> Unit {
    override fun invoke() = action.value()
}

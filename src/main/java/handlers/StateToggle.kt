package handlers

import androidx.compose.runtime.MutableState

/** Flips [state] (kind 3 of the R8-merged state handlers). */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !state.value
        return Unit
    }
}

package callbacks

import androidx.compose.runtime.MutableState

/** Flips a Boolean state (kind 22 of the R8-merged state callbacks: the gallery slot's button). */
class StateCallback(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

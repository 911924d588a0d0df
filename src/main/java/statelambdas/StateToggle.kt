package statelambdas

import androidx.compose.runtime.MutableState

/** Sets [state] to true when called ([kind] 4: back closes the house interstitial). */
class StateToggle(private val state: MutableState<Boolean>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

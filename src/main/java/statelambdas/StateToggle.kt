package statelambdas

import androidx.compose.runtime.MutableState

/** Sets [state] to true when called ([kind] 4: back closes the house interstitial). */
class StateToggle(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (state as MutableState<Boolean>).value = true
        return Unit
    }
}

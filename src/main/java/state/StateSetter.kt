package state

import androidx.compose.runtime.MutableState

/** Stores each value it gets in [state]; [kind] 7 keeps the showcase tooltip's layout coordinates. */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

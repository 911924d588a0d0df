package composeutil

import androidx.compose.runtime.State

/** Reads [state] when called ([kind] 3: the countdown's progress for its indicator). */
class StateReader(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

package callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/** The nearby header's size callback: keeps the measured height in [state]. */
class SizeCallback(private val state: MutableState<Int>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        state.value = (size as IntSize).height
    }
}

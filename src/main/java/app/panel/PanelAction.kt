package app.panel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The actions panel's first click: sets [state] (the picker it opens) and hands [onResult] none (the panel closes). */
class PanelAction(private val scope: CoroutineScope, private val onResult: (Any?) -> Unit, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = true
        onResult(null)
    }
}

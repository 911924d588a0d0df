package app.common

import androidx.compose.runtime.MutableState

/** A delayed flag step, chosen by [kind]: 23 raises [flag] again (the permission request is asked anew). */
class StateAction(private val flag: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

package app.dialogs

import androidx.compose.runtime.mutableStateOf

/** The state of a dialog the actions panel opens. */
class DialogHost {
    val visible = mutableStateOf(false)
}

/** A panel click, chosen by [kind]: 12 opens [host]'s dialog and hands [onResult] none (the panel closes). */
class DialogAction(private val kind: Int, private val host: DialogHost, private val onResult: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        host.visible.value = true
        onResult(null)
    }
}

package app.tabs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A tab's click: [index] becomes the selected one. */
class SelectTabAction(private val scope: CoroutineScope, private val selected: MutableState<Any?>, private val index: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        selected.value = index
    }
}

/** A tab's label: [label]. */
class TabLabel(private val label: String, private val index: Int, private val selected: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = B0.composeWith(composer) { Text(label) }
}

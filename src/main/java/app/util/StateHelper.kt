package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation2.SceneItem
import kotlinx.coroutines.flow.StateFlow

/**
 * Helpers shared by the app's screens and records.
 */
object StateHelper {
    /** The current wall-clock time in epoch milliseconds, as records stamp it. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /** The state flow's current value as Compose state (collectAsState). */
    @Composable
    fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /**
     * collectState in compiled form: the flow's values in a state remembered in the caller's
     * [composer] group (read by the screens' bodies, which take it as a MutableState).
     */
    @JvmStatic
    @JvmName("collectStateIn")
    fun <T> collectState(flow: StateFlow<T>, composer: Composer, changed: Int): MutableState<T> {
        var state: MutableState<T>? = null
        B0.composeWith(composer) {
            val collected = remember(flow) { mutableStateOf(flow.value) }
            LaunchedEffect(flow) { flow.collect { collected.value = it } }
            state = collected
        }
        return state!!
    }

    /**
     * The nav host's content in its second form (NavHostContent 1), whose body is not in the code:
     * written plainly, it lays out the route of the entry on top, and the overlay's over it.
     */
    @JvmStatic
    fun hostContent(
        modifier: Modifier,
        entryState: MutableState<SceneItem?>,
        previousEntryState: MutableState<SceneItem?>,
        backInProgress: MutableState<Boolean>,
        targetEntryState: MutableState<SceneItem?>,
        overlayEntryState: MutableState<SceneItem?>,
        items: Ic.d_2<*>,
        otherItems: Ic.d_2<*>,
        callback: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) = B0.composeWith(composer) {
        Box(modifier) {
            entryState.value?.let { Text(it.route) }
            overlayEntryState.value?.let { Text(it.route, Modifier.align(Alignment.Center)) }
        }
    }

    /** A labelled value in compiled form: [label] and [value]'s text in a row; a tap calls [onClick]. */
    @JvmStatic
    fun showLabeledState(
        modifier: androidx.compose.ui.Modifier?, label: String, value: app.ui.label.LabelText, onClick: app.ui.callback.ActionCallback,
        composer: Composer, changed: Int, defaults: Int,
    ) = B0.composeWith(composer) {
        androidx.compose.foundation.layout.Row((if (defaults and 1 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier).clickable { onClick.invoke() }) {
            androidx.compose.material3.Text(label, androidx.compose.ui.Modifier.weight(1f))
            androidx.compose.material3.Text(value.text)
        }
    }
}

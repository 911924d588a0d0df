package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.profile3.WhyHere
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.result.RequestHolder
import state.SetValue
import state.StateViewModel
import state.Submit

// The why-here picker's (MainScreen's) reads of StateViewModel, under the names it uses: the
// choices are WhyHere's entries, shown by their labels in the screen's language.

/** The labels of the choices. */
val StateViewModel.options: StateFlow<List<String>>
    @Composable get() {
        val labels = WhyHere.entries.map { it.label.resolve() }
        return remember(labels) { MutableStateFlow(labels) }
    }

/** The label of the chosen entry, null before a choice. */
val StateViewModel.selection: StateFlow<String?>
    @Composable get() {
        val label = valueState.collectAsState().value?.label?.resolve()
        return remember(label) { MutableStateFlow(label) }
    }

/** Chooses the entry labelled [label] (in either language). */
fun StateViewModel.select(label: String) {
    WhyHere.entries.firstOrNull { it.label.en == label || it.label.faIr == label }?.let { onEvent(SetValue(it)) }
}

/** The outcome of the last save. */
val StateViewModel.result get() = sessionState

/**
 * What closes the screen: a saved choice. (The view model's own channel sends Refresh 100 ms after
 * it is built, which would close the screen as soon as it opens.)
 */
val StateViewModel.events get() = sessionState.filterIsInstance<RequestHolder>()

fun StateViewModel.submit() = onEvent(Submit)

/** The content's width: app.appearance.ContentWidth's modifier. */
@Composable
fun Modifier.Companion.modifier(): Modifier = app.ui.compose.ContentWidth.modifier()

package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.screen.UiHelpers

object ComposeHelpers {
    /** The value [state] holds, as [UiHelpers.Content] shows it. */
    @JvmStatic
    @Composable
    fun Content(state: MutableState<*>) = UiHelpers.Content(state)
}

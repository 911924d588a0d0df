/*
 * Shows PreviewPanel with a 300 ms slide from the bottom while visible is true, passing the shared
 * text state and the action callback straight through.
 */
package app.chat.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.actions.SlideDirection
import app.chat.input.PreviewPanel
import app.ui.animation.SlideVisibility

class SlidingPanelContent(
    private val visible: Boolean,
    private val state: MutableState<String>,
    private val onAction: (String) -> Unit
) {
    @Composable
    fun Content() {
        SlideVisibility(
            visible = visible,
            durationMillis = 300,
            direction = SlideDirection.Bottom
        ) {
            PreviewPanel(state, onAction)
        }
    }
}

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The modifiers screens lay their content out by. */
object ScreenModifiers {
    /** The content's width: 280 or 380 dp by window width, the full width with side padding on compact windows. */
    @Composable
    fun content(): Modifier = app.ui.compose.ContentWidth.modifier()
}

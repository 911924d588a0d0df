package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The screens' content width (app.appearance.ContentWidth's modifier). */
object ScreenModifiers {
    @Composable
    fun container(): Modifier = app.appearance.ContentWidth.INSTANCE.getContentWidthModifier(currentComposer)
}

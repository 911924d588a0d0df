package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.Vertical

/**
 * The theme's paddings that follow the window height, as [app.appearance.Vertical] gives them
 * (compact 4 or 8 dp, regular 16 or 24 dp), under the name these callers use.
 */
object Horizontal {
    @Composable
    fun compactPadding(): Dp = Vertical.getCompactPadding(currentComposer).dp

    @Composable
    fun regularPadding(): Dp = Vertical.INSTANCE.getRegularPadding(currentComposer).dp
}

package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.appearance.Vertical

/**
 * The theme's vertical paddings ([app.appearance.Vertical], whose getters take the composer) as
 * the composable calls the Kotlin callers make.
 */
object VerticalPadding {
    @Composable
    fun compactPadding(): Dp = Vertical.getCompactPadding(currentComposer).dp

    @Composable
    fun tightPadding(): Dp = Vertical.INSTANCE.getTightPadding(currentComposer).dp

    val comfortablePadding: Dp
        @Composable get() = Vertical.INSTANCE.getComfortablePadding(currentComposer).dp
}

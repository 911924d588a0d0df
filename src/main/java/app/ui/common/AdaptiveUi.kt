package app.ui.common

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** Choices that follow the theme and the screen's width. */
object AdaptiveUi {
    @Composable
    fun <T> pickForTheme(light: T, dark: T): T = if (isSystemInDarkTheme()) dark else light

    @Composable
    fun scaledDp(percent: Int): Dp = AppUiHelpers.scaledDp(percent)
}

package app.ui.util

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource

// The app's string resources read as text, under the names this package's callers use.
@Composable
fun StringResource.asString(): String = org.jetbrains.compose.resources.stringResource(this)

/** This many percent of the window's width (AppUiHelpers.scaledDp). */
@androidx.compose.runtime.Composable
fun scaledDp(percent: Int): androidx.compose.ui.unit.Dp = app.ui.common.AppUiHelpers.scaledDp(percent)

@androidx.compose.runtime.Composable
fun scaledDp(percent: Float): androidx.compose.ui.unit.Dp = app.ui.common.AppUiHelpers.scaledDp(percent)

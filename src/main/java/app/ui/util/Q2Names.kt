package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.common.AppUiHelpers

/** [percent] percent of the window's height ([AppUiHelpers.scaledHeight]). */
@Composable
fun scaledHeight(percent: Int): Dp = AppUiHelpers.scaledHeight(percent)

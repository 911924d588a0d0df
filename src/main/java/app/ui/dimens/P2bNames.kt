package app.ui.dimens

/** This many percent of the window's width (AppUiHelpers.scaledDp). */
@androidx.compose.runtime.Composable
fun scaledDp(percent: Int): androidx.compose.ui.unit.Dp = app.ui.common.AppUiHelpers.scaledDp(percent)

@androidx.compose.runtime.Composable
fun scaledDp(percent: Float): androidx.compose.ui.unit.Dp = app.ui.common.AppUiHelpers.scaledDp(percent)

typealias Dimens = app.ui.theme.Dimens

package app.ui.dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** [percent] percent of the window's width (app.ui.util's responsiveDp). */
@Composable
fun responsiveDp(percent: Int): Dp = app.ui.util.responsiveDp(percent)

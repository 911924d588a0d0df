package app.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.theme.Spacing

/** A screen's padding from its top, start and end edges. */
object DatePickerSpacing {
    @Composable
    fun top(): Dp = Spacing.small

    @Composable
    fun start(): Dp = Spacing.medium

    @Composable
    fun end(): Dp = Spacing.medium
}

package app.datepicker

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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

    /** The whole screen less its top, start and end padding: where the screen's content goes. */
    @Composable
    fun contentModifier(): Modifier = Modifier.fillMaxSize().padding(top = top(), start = start(), end = end())
}

package app.ui.helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** The room a list leaves at its bottom for controls [heightPx] pixels high drawn over it. */
@Composable
fun scrollablePadding(heightPx: Float): Dp = with(LocalDensity.current) { heightPx.toDp() }

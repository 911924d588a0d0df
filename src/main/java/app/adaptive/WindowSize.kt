package app.adaptive

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.appearance.BreakpointWidth2
import app.appearance.CompactWindowSize
import app.appearance.ExpandedWindowSize
import app.appearance.LargeWindowSize
import app.appearance.MediumWindowSize
import app.ui.util.screenWidth

/** The window's size class by its width: under 250 dp, under 400 dp, under 600 dp, or wider. */
@Composable
fun rememberWindowSize(): BreakpointWidth2 {
    val width = screenWidth()
    return when {
        width < 250.dp -> CompactWindowSize()
        width < 400.dp -> MediumWindowSize()
        width < 600.dp -> ExpandedWindowSize()
        else -> LargeWindowSize()
    }
}

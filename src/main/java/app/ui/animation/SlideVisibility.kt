package app.ui.animation

import androidx.compose.runtime.Composable
import app.actions.SlideDirection
import app.ui.compose.AppUtils

/** Content sliding in from and out to the given edge (AppUtils.AnimatedMediaCount). */
@Composable
fun SlideVisibility(visible: Boolean, durationMillis: Int, direction: SlideDirection, content: @Composable () -> Unit) =
    AppUtils.AnimatedMediaCount(visible = visible, durationMillis = durationMillis, position = direction, content = content)

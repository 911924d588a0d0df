package app.ui.transform

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** Modifier.scale(scaleX, scaleY) (ScaleKt). */
object ComposeStateHelper {
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}

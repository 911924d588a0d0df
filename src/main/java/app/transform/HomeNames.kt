package app.transform

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/** androidx.compose.ui.draw.ScaleKt */
object Transforms {
    @JvmStatic
    fun scale(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)
}

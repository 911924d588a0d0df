package gradient

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.horizontalGradient(colors). */
object Gradients {
    @JvmStatic
    fun fromColors(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
}

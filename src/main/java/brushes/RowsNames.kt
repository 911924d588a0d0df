package brushes

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush.horizontalGradient(colors). */
object Gradients {
    @JvmStatic
    fun horizontal(colors: List<Color?>): Brush = Brush.horizontalGradient(colors.filterNotNull())
}

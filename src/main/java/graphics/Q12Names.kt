package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape, the default shape of backgrounds and clips, under the names callers use. */
object Shapes {
    val rectangle: Shape = RectangleShape
    val background: Shape = RectangleShape
    val defaultShape: Shape = RectangleShape
}

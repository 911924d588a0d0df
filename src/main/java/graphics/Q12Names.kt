package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape, the default shape of backgrounds and clips, under the names callers use. */
object Shapes {
    @JvmField
    val rectangle: Shape = RectangleShape
    @JvmField
    val background: Shape = RectangleShape
    @JvmField
    val defaultShape: Shape = RectangleShape
}

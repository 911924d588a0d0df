package shader

/** androidx.compose.ui.graphics' plain shapes (RectangleShapeKt). */
object Shapes {
    @JvmField
    val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}

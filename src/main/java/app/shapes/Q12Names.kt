package app.shapes

import androidx.compose.ui.graphics.Shape
import app.ui.theme.AppShapes

/** The theme's rounded shape (app.ui.theme.AppShapes). */
object RoundedShapes {
    val rounded: Shape = AppShapes.rounded
}

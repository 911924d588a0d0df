package shapes

typealias Shapes = app.theme.Shapes

/** The theme's small rounded shape (app.ui.theme.AppShapes.chipShape, Material 3's small shape). */
object RoundedShapes {
    val small: androidx.compose.ui.graphics.Shape = app.ui.theme.AppShapes.chipShape
}
